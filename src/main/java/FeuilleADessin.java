import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * La feuille à dessin : une image de la taille de la feuille, où la tortue dessine par
 * gTampon, et que la feuille affiche.
 */
public class FeuilleADessin extends JPanel {
	BufferedImage image;
	/**
	 * Kept for the panel's whole life; drawing goes into image, and only paintComponent puts it on
	 * screen.
	 */
	Graphics2D gTampon;

	public FeuilleADessin(int l, int h) {
		setPreferredSize(new Dimension(l, h));
		image = new BufferedImage(l, h, BufferedImage.TYPE_INT_RGB);
		gTampon = image.createGraphics();
		// A new TYPE_INT_RGB image starts black; this call makes the sheet start white.
		effacer();
	}

	// remet la feuille en blanc
	public void effacer() {
		gTampon.setPaint(Color.white);
		gTampon.fillRect(0, 0, image.getWidth(), image.getHeight());
		repaint();
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(image, 0, 0, this);
	}
}
