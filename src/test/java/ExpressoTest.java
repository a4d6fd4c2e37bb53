/*
 * Tests build the window the way Expresso's setup does, then observe the drawing by sampling pixel
 * darkness on the sheet image. Each test drives one kind of input (slider, text field, or mouse
 * click and drag) and compares the figure or the turtle's position against values derived from the
 * 640 × 480 sheet, or checks the accent decoder.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * La fenêtre construite comme Expresso.executer la construit ; la feuille fait 640 × 480,
 * l'origine de la tortue est en (320, 240).
 */
public class ExpressoTest {
	Expresso fenetre;

	@Before
	public void construire() {
		// The slider list is static, so it must be emptied first, or sliders from the previous
		// test would be copied into this window too.
		Expresso.initGlissieres();
		Expresso.ajoutDeGlissieres();
		fenetre = new Expresso();
	}

	@After
	public void fermer() {
		fenetre.dispose();
	}

	// un pixel sombre à (x, y) sur la feuille, à un pixel près en x
	boolean sombre(int x, int y) {
		for (int i = x - 1; i <= x + 1; i++)
			if (new Color(fenetre.feuille.image.getRGB(i, y)).getRed() < 128) return true;
		return false;
	}

	void souris(int type, int x, int y) {
		int boutons = type == MouseEvent.MOUSE_CLICKED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		fenetre.feuille.dispatchEvent(new MouseEvent(fenetre.feuille, type, 0, boutons, x, y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void glissieresDessinentLHexagoneAuCentre() {
		Glissiere cotes = fenetre.glissieres.get(0);
		assertEquals("Nombre de côtés: ", ((JLabel) ((JPanel) cotes.getComponent(0)).getComponent(0)).getText());
		// A slider fires its change only when the value actually changes, so moving to 101 and
		// back forces the action to run at 100 even if 100 was already the value.
		fenetre.glissieres.get(1).getSlider().setValue(101);
		fenetre.glissieres.get(1).getSlider().setValue(100);
		assertTrue(sombre(233, 240)); // côté gauche, 86,6 pixels à gauche du centre
		assertFalse(sombre(320, 240));
	}

	@Test
	public void champFixeLaGlissiereOuRestaureSaValeur() {
		Champ champ = (Champ) fenetre.glissieres.get(0).textField;
		champ.setText("8");
		champ.postActionEvent();
		assertEquals(8, fenetre.valeurGlissiere(1), 0);
		assertTrue(sombre(228, 240)); // côté gauche de l'octogone
		// "abc" fails to parse, so Champ gives the slider back its current value and the field
		// shows "8" again.
		champ.setText("abc");
		champ.postActionEvent();
		assertEquals(8, fenetre.valeurGlissiere(1), 0);
		assertEquals("8", champ.getText());
	}

	@Test
	public void clicEtGlisserDeplacentLaFigure() {
		// 13 is 87 pixels left of the click at x 100, the same offset as 233 from the centre 320,
		// so the figure is expected around the clicked point.
		souris(MouseEvent.MOUSE_CLICKED, 100, 100);
		assertTrue(sombre(13, 100));
		assertFalse(sombre(233, 240));
		// The press alone calls nothing, the first drag calls debutGlisser, the second calls
		// glisserEnCours, and the release calls finGlisser; 313 is 400 minus 87.
		souris(MouseEvent.MOUSE_PRESSED, 100, 100);
		souris(MouseEvent.MOUSE_DRAGGED, 150, 120);
		souris(MouseEvent.MOUSE_DRAGGED, 400, 300);
		souris(MouseEvent.MOUSE_RELEASED, 400, 300);
		assertTrue(sombre(313, 300));
		assertFalse(sombre(13, 100));
	}

	@Test
	public void niveau3RameneLaTortueASonDepart() {
		fenetre.glissieres.get(2).getSlider().setValue(3);
		// Expected x is about -86.6 and y is -50, and the heading must be a whole number of turns.
		assertEquals(-100 * Math.cos(Math.PI / 6), fenetre.tortue.getX(), 1e-6);
		assertEquals(-50, fenetre.tortue.getY(), 1e-6);
		assertEquals(0, fenetre.tortue.getAngle() % 360, 1e-6);
	}

	@Test
	public void unicodeRemplaceLesCodesDAccents() {
		assertEquals("à ê ï ç É", FenetreTortue.unicode("#agra #ecir #itre #cced #Eaig"));
		// Neither code is followed by a known suffix, so the text is left unchanged.
		assertEquals("#e 50% #aigu", FenetreTortue.unicode("#e 50% #aigu"));
	}
}
