import static org.junit.Assert.assertFalse;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import org.junit.Test;

/** Le lancement depuis un navigateur : fermer la fenêtre ne termine pas la JVM du navigateur. */
public class AppletExpressoTest {

	@Test
	public void initOuvreLaFenetreEtLaFermerNeQuittePas() {
		new AppletExpresso().init();
		Frame fenetre = Arrays.stream(Frame.getFrames())
				.filter(f -> f.isDisplayable() && f.getTitle().equals("Polygones de Koch"))
				.findFirst().get();
		// Runs the close listener. Outside applet mode it would call System.exit and end the test
		// JVM.
		fenetre.dispatchEvent(new WindowEvent(fenetre, WindowEvent.WINDOW_CLOSING));
		assertFalse(fenetre.isDisplayable()); // la JVM des tests tourne encore, sans System.exit
	}
}
