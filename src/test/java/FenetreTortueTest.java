/*
 * A subclass asks for one button per row and two menus, the first of them empty, and records which
 * action methods are called, by name. The test clicks each button and the menu article, then
 * checks the recorded order and that only one menu reached the bar.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JMenu;

import org.junit.Test;

/** Les boutons et les menus qu'une sous-classe demande à FenetreTortue. */
public class FenetreTortueTest {

	public static class FenetreAvecBoutonsEtMenu extends FenetreTortue {
		String appels = "";

		public FenetreAvecBoutonsEtMenu() {
			// Buttons are numbered across both rows, so "Deux" calls actionBouton2; the empty
			// first menu is skipped but keeps index 1, so "Effacer" calls actionMenu2Item1.
			super(200, 100, "Essai", new String[] {"Un"}, new String[] {"Deux"},
					new String[][] {{}, {"Fichier", "Effacer"}}, false);
		}

		public void actionBouton1() { appels += "bouton1 "; }
		public void actionBouton2() { appels += "bouton2 "; }
		public void actionMenu2Item1() { appels += "menu2item1"; }
	}

	// le bouton de ce texte dans le conteneur, à toute profondeur
	static JButton bouton(Container c, String texte) {
		for (Component f : c.getComponents()) {
			if (f instanceof JButton && ((JButton) f).getText().equals(texte)) return (JButton) f;
			// Nested panels are searched depth-first, returning the first match.
			JButton b = f instanceof Container ? bouton((Container) f, texte) : null;
			if (b != null) return b;
		}
		return null;
	}

	@Test
	public void boutonsEtArticleDeMenuAppellentLeurAction() {
		// Clears static sliders left by other tests so none join this window.
		FenetreTortue.initGlissieres();
		FenetreAvecBoutonsEtMenu fenetre = new FenetreAvecBoutonsEtMenu();
		try {
			bouton(fenetre, "Un").doClick();
			bouton(fenetre, "Deux").doClick();
			assertEquals(1, fenetre.getJMenuBar().getMenuCount());
			JMenu menu = fenetre.getJMenuBar().getMenu(0);
			assertEquals("Fichier", menu.getText());
			assertEquals("Effacer", menu.getItem(0).getText());
			menu.getItem(0).doClick();
			assertEquals("bouton1 bouton2 menu2item1", fenetre.appels);
		} finally {
			// The window is disposed even when an assertion fails.
			fenetre.dispose();
		}
	}
}
