import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * La fenêtre principale : la feuille à dessin avec sa tortue, la ligne des glissières, et les
 * boutons, menus et zone de texte demandés. Les actions de la sous-classe (actionGlissiere1,
 * actionBouton1, actionMenu1Item1, clicSouris, ...) sont appelées par leur nom.
 */
public class FenetreTortue extends JFrame {
	// couleurs
	public static final Color rouge = Color.red, jaune = Color.yellow, vert = Color.green,
			bleu = Color.blue, gris = Color.gray, noir = Color.black, blanc = Color.white,
			cyan = Color.cyan, magenta = Color.magenta, orange = Color.orange, rose = Color.pink;

	// glissières ajoutées avant la création de la fenêtre
	private static ArrayList<Glissiere> glissieresLigne1 = new ArrayList<Glissiere>();
	/**
	 * Shared by every window. When true, closing only disposes the window; when false,
	 * windowClosing ends the JVM with System.exit.
	 */
	private static boolean applet = false;

	// codes des accents : #eaig donne é
	private static final Pattern CODE_ACCENT = Pattern.compile("#(\\p{L})(aig|gra|cir|tre|ced)");
	/**
	 * Combining marks. Each one is appended after its letter and NFC merges the pair, so "e" +
	 * U+0301 gives "é".
	 */
	private static final Map<String, String> ACCENTS = Map.of("aig", "\u0301", "gra", "\u0300",
			"cir", "\u0302", "tre", "\u0308", "ced", "\u0327");

	ArrayList<Glissiere> glissieres;
	FeuilleADessin feuille;
	Tortue tortue;
	private boolean glisse = false; // un glisser de la souris est en cours

	public FenetreTortue(int l, int h, String titre,
			String[] nomsBoutons1, String[] nomsBoutons2,
			String[][] Menus, boolean avecTexte) {
		super(titre);
		// la feuille et sa tortue, l'origine au centre de la feuille
		feuille = new FeuilleADessin(l, h);
		tortue = new Tortue(feuille);
		// For a 640 × 480 sheet this puts the turtle origin at (320, 240).
		tortue.setxDebut(l / 2.0);
		tortue.setyDebut(h / 2.0);
		tortue.init();
		MouseAdapter souris = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				appeler("clicSouris", x(e), y(e));
			}
			public void mouseDragged(MouseEvent e) {
				// The flag is set after the call, so the first drag event of a gesture sends
				// debutGlisser and the later ones send glisserEnCours.
				appeler(glisse ? "glisserEnCours" : "debutGlisser", x(e), y(e));
				glisse = true;
			}
			public void mouseReleased(MouseEvent e) {
				// finGlisser only ends a drag; a press and release without movement sends nothing
				// here.
				if (glisse) appeler("finGlisser", x(e), y(e));
				glisse = false;
			}
		};
		feuille.addMouseListener(souris);
		// Both registrations are needed: clicks and releases arrive as mouse events, drags only as
		// motion events.
		feuille.addMouseMotionListener(souris);
		// The FlowLayout of this panel keeps the sheet at its preferred size, so BorderLayout
		// cannot stretch it beyond the fixed-size image.
		JPanel cadre = new JPanel();
		cadre.add(feuille);
		JPanel centre = new JPanel(new BorderLayout());
		centre.add(cadre, BorderLayout.CENTER);
		// la zone de texte sous la feuille
		if (avecTexte) centre.add(new JScrollPane(new JTextArea(5, 40)), BorderLayout.SOUTH);
		add(centre, BorderLayout.CENTER);

		// les lignes de boutons au-dessus de la feuille, numérotés à partir de 1 sur la ligne 1 puis la ligne 2
		JPanel haut = new JPanel(new GridLayout(0, 1));
		int numero = 0;
		for (String[] noms : new String[][] {nomsBoutons1, nomsBoutons2}) {
			if (noms.length == 0) continue;
			JPanel ligne = new JPanel();
			for (String nom : noms) {
				JButton bouton = new JButton(nom);
				// numero keeps counting across both rows, so the first button of row 2 follows the
				// last button of row 1.
				String action = "actionBouton" + ++numero;
				bouton.addActionListener(e -> appeler(action));
				ligne.add(bouton);
			}
			haut.add(ligne);
		}
		if (numero > 0) add(haut, BorderLayout.NORTH);

		// les menus : le premier nom est le titre, les autres sont les articles
		JMenuBar barre = new JMenuBar();
		// m also counts empty entries, so {{}, {"Fichier", "Effacer"}} gives actionMenu2Item1.
		for (int m = 1; m <= Menus.length; m++) {
			String[] noms = Menus[m - 1];
			if (noms.length == 0) continue;
			JMenu menu = new JMenu(noms[0]);
			for (int j = 1; j < noms.length; j++) {
				JMenuItem article = new JMenuItem(noms[j]);
				String action = "actionMenu" + m + "Item" + j;
				article.addActionListener(e -> appeler(action));
				menu.add(article);
			}
			barre.add(menu);
		}
		if (barre.getMenuCount() > 0) setJMenuBar(barre);

		// la ligne des glissières, numérotées à partir de 1 dans l'ordre d'ajout
		glissieres = new ArrayList<Glissiere>(glissieresLigne1);
		JPanel ligne1 = new JPanel();
		for (int k = 1; k <= glissieres.size(); k++) {
			Glissiere g = glissieres.get(k - 1);
			String action = "actionGlissiere" + k;
			// Fires on every value change and passes the new value.
			g.getSlider().addChangeListener(e -> appeler(action, g.getValue()));
			ligne1.add(g);
		}
		add(ligne1, BorderLayout.SOUTH);

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if (!applet) System.exit(0);
			}
		});
		pack();
		setVisible(true);
	}

	// coordonnées de tortue de la souris
	private double x(MouseEvent e) {
		return tortue.xEcranVersTortue(e.getX());
	}

	private double y(MouseEvent e) {
		return tortue.yEcranVersTortue(e.getY());
	}

	// appelle la méthode publique de ce nom de la sous-classe, avec ces valeurs ; rien si elle n'existe pas
	void appeler(String nom, double... valeurs) {
		// getMethod matches only public methods with exactly this many double parameters. A method
		// taking int or Double, or a misspelt name, is silently skipped.
		Class<?>[] types = new Class<?>[valeurs.length];
		Arrays.fill(types, double.class);
		Object[] arguments = Arrays.stream(valeurs).boxed().toArray();
		try {
			getClass().getMethod(nom, types).invoke(this, arguments);
		} catch (NoSuchMethodException e) {
			// la sous-classe n'a pas cette action
		} catch (InvocationTargetException e) {
			// Rethrows the action's own exception as the cause, not the reflection wrapper.
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	// =====================  glissières =================
	public static void initGlissieres() {
		glissieresLigne1.clear();
	}

	public static void ajouterGlissiereLigne1(String legende, double min, double max, double valInit, int nbDec) {
		glissieresLigne1.add(new Glissiere(legende, min, max, valInit, nbDec));
	}

	// dans un navigateur, fermer la fenêtre ne termine pas le programme
	public static void faireApplet(boolean applet) {
		FenetreTortue.applet = applet;
	}

	public double valeurGlissiere(int k) {
		// k counts from 1; 0, or a value above the count, throws IndexOutOfBoundsException.
		return glissieres.get(k - 1).getValue();
	}

	// "c#ocirt#eaigs" donne "côtés"
	public static String unicode(String texte) {
		// ACCENTS.get never gives null here, because the pattern matches only its five codes.
		return CODE_ACCENT.matcher(texte).replaceAll(m ->
				Normalizer.normalize(m.group(1) + ACCENTS.get(m.group(2)), Normalizer.Form.NFC));
	}

	// =====================  tortue =================
	public void avance(double d) {
		tortue.avance(d);
	}

	public void droite(double a) {
		tortue.droite(a);
	}

	public void lc() {
		tortue.leveCrayon();
	}

	public void bc() {
		tortue.baisseCrayon();
	}

	public void fixePos(double x, double y) {
		tortue.setPos(x, y);
	}

	public void videGraphique() {
		feuille.effacer();
	}

	// sinus et cosinus d'un angle en degrés
	public static double sinD(double a) {
		return Math.sin(a * Math.PI / 180.0);
	}

	public static double cosD(double a) {
		return Math.cos(a * Math.PI / 180.0);
	}
}
