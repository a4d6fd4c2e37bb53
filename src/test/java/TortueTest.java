import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

/** La tortue sur une feuille de 640 × 480, l'origine en (300, 200) par défaut. */
public class TortueTest {
	FeuilleADessin feuille = new FeuilleADessin(640, 480);

	// nombre de pixels sombres dans le rectangle [x1, x2[ × [y1, y2[ de la feuille
	int sombres(int x1, int y1, int x2, int y2) {
		int n = 0;
		for (int x = x1; x < x2; x++)
			for (int y = y1; y < y2; y++)
				if (new Color(feuille.image.getRGB(x, y)).getRed() < 128) n++;
		return n;
	}

	@Test
	public void arcDuHautVersLaDroite() {
		new Tortue(feuille).arc(0, 0, 50, 0, 90);
		// With centre (300, 200) and radius 50, 45° lies near (335.4, 164.6), inside this 5 × 5
		// box.
		assertTrue(sombres(333, 162, 338, 167) > 0); // à 45° entre le haut et la droite
		// x < 299 leaves a one-pixel margin beside the vertical axis.
		assertEquals(0, sombres(0, 0, 299, 480)); // la moitié gauche reste blanche
		assertEquals(0, sombres(302, 202, 640, 480)); // le quart bas droit aussi
	}
}
