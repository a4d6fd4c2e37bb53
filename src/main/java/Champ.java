import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

/**
 * Le champ de texte d'une glissière : à la touche Entrée, sa valeur est donnée à la glissière.
 */
public class Champ extends JTextField implements ActionListener {
	/**
	 * Set once by the constructor; actionPerformed writes every value it reads back to this
	 * glissière.
	 */
	Glissiere glissiere;

	public Champ(Glissiere glissiere) {
		this.glissiere = glissiere;
		addActionListener(this);
	}

	//	interface ActionListener, touche Entrée
	public void actionPerformed(ActionEvent e) {
		double valeur;
		try {
			// Accepts any Java double literal, "1e2" and "NaN" included; nothing here limits it to
			// the slider range.
			valeur = Double.parseDouble(getText().trim());
		} catch (NumberFormatException ex) {
			// pas un nombre : la glissière garde sa valeur, que le champ affiche de nouveau
			valeur = glissiere.getValue();
		}
		glissiere.setValue(valeur);
	}
}
