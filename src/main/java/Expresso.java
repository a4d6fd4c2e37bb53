/*
 * Draws a regular polygon whose sides are replaced recursively by Koch-style motifs, centred where
 * the user clicks or drags. The parameters come from four sliders registered in ajoutDeGlissieres,
 * in this order: side count, size, recursion level and coefficient. Every slider change, click or
 * drag funnels into actionGlissiere, which clears the drawing and calls polygonesKoch.
 * polygonesKoch places the pen and calls ligneKoch once per side. The recursion in ligneKoch
 * always leaves the heading where it found it, so the side loop can close the figure.
 */
import java.awt.Color;

public class Expresso extends FenetreTortue {

	// Définition des composantes de votre fenêtre principale
	// ATTENTION : n'y touchez surtout pas !
	public static int baseFenetre = 640;
	public static int hauteurFenetre = 480;
	public static String titreFenetre = unicode("Polygones de Koch");
	public static boolean zoneTexte = false;

	// boutons (aucun par défaut)
	public static String[] nomsBoutonsLigne1 = {};
	public static String[] nomsBoutonsLigne2 = {};

	// menus (aucun par défaut)
	public static String[] nomsMenus1 = {};
	public static String[] nomsMenus2 = {};
	public static String[] nomsMenus3 = {};
	public static String[] nomsMenus4 = {};
	public static String[] nomsMenus5 = {};
	public static String[] nomsMenus6 = {};
	public static String[] nomsMenus7 = {};
	public static String[] nomsMenus8 = {};

	// glissières
	public static void ajoutDeGlissieres(){
		// The order of these calls sets the index that valeurGlissiere reads later: 1 is the side
		// count (3 to 12), 2 the size, 3 the level and 4 the coefficient.
		ajouterGlissiereLigne1(unicode("Nombre de c#ocirt#eaigs"), 3, 12, 6, 0);
		ajouterGlissiereLigne1("Dimension",10, 500, 100, 0);
		ajouterGlissiereLigne1("Niveau",1, 4, 1, 0);
		ajouterGlissiereLigne1("Coefficient",0, 1, 1/3.0, 2);
	}

	// Votre code ...
	
	public void initialisation() {
	}

	// Couleurs utilisées
	Color[] couleurs =  {rouge,jaune,vert,bleu,gris,noir,blanc,cyan,magenta,orange,rose};

	double centreX = 0;
	double centreY = 0;
	double angleGlisser = 0.0;
	boolean remplir = false;

	/**
	 * The drawing position comes from the fields centreX and centreY, not from x, y or angle.
	 */
	public void polygonesKoch(int n, int rec, double r, double x, double y, double angle)  {
		// Taking sinD as sine in degrees, c is the side of a regular n-gon inscribed in a circle
		// of radius r; for n = 6 and r = 100, c = 2·100·sin 30° = 100.
		double c = 2*r*sinD(180.0/n);
		double g = valeurGlissiere(4);
		
		lc();
		// For n = 6 and r = 100 the pen starts at (centreX − 86.6, centreY − 50). The pen is
		// lifted first so that the move to this point leaves no stray line.
		fixePos(centreX - r*cosD(180.0/n), centreY - c/2.0);
		bc();
		// There are n sides, each followed by a 360/n turn, so the headings add up to a full 360
		// degrees.
		for(int i=1; i<=n; i++) {
			ligneKoch(n,rec,c,g);
			droite(360.0/n);
		}
	}
	
	/**
	 * At level 1 this draws one straight side. At higher levels it redraws the side, returns to
	 * its start, and then draws three kinds of sub-piece: an end piece of length c·g, n−1 middle
	 * pieces of length c·(1−2g), and another end piece of length c·g. The turns add up to (360/n −
	 * 180) + (n−1)·360/n + 180 = 360, so the heading on exit matches the heading on entry.
	 */
	public void ligneKoch(int n, int rec, double c, double g) {
		if(rec==1)
			avance(c);
		else {
			avance(c);
			avance(-c);
			// With g = 1/3 the end pieces and the middle pieces are all c/3 long. With g = 0.25
			// the end pieces are 0.25c and the middle pieces are 0.5c.
			ligneKoch(n,rec-1,c*g,g);
			droite(360.0/n - 180.0);
			for(int i=1; i<n; i++) {
				ligneKoch(n,rec-1,c*(1-2*g),g);
				droite(360.0/n);
			}
			droite(180.0);
			ligneKoch(n,rec-1,c*g,g);
		}
	}
	
	public void actionBouton1() {
	}
	public void actionBouton2() {
	}
	public void actionBouton3() {
	}
	public void actionBouton4() {
	}

	public void actionMenu1Item1() {
	}

	public void actionMenu1Item2() {
	}

	public void actionMenu1Item3() {
	}	

	/**
	 * Every redraw rereads all four sliders, so it reflects their current values whatever
	 * triggered it. The level slider runs from 1 to 4, and level 4 with 12 sides is the largest
	 * case.
	 */
	public void actionGlissiere(double a) {

		videGraphique(); 
		polygonesKoch((int)valeurGlissiere(1), (int)valeurGlissiere(3), valeurGlissiere(2), centreX,centreY,a);
	}

	/**
	 * Each slider handler ignores its own value and redraws from all four sliders.
	 */
	public void actionGlissiere1(double a) {actionGlissiere(0);} 
	public void actionGlissiere2(double a) {actionGlissiere(0);} 
	public void actionGlissiere3(double a) {actionGlissiere(0);} 
	public void actionGlissiere4(double a) {actionGlissiere(0);} 

	public void clicSouris(double x, double y) {
		centreX = x;
		centreY = y;
		actionGlissiere(0);
	}
	
	/**
	 * A drag moves the centre exactly as a click does. angleGlisser grows by 5 per move event but
	 * does not change the drawing.
	 */
	public void debutGlisser(double x, double y) {
		centreX = x;
		centreY = y;
		angleGlisser=0;
		actionGlissiere(angleGlisser);
	}
	public void finGlisser(double x, double y) {
		actionGlissiere(0);
	}
	public void glisserEnCours(double x, double y) {
	    centreX = x;
		centreY = y;
		angleGlisser += 5;
		actionGlissiere(angleGlisser);
	}	
	
	// Ne touchez pas à ce qui suit
	// ATTENTION : n'y touchez surtout pas !
	public static String[][] Menus = {nomsMenus1 ,nomsMenus2 ,nomsMenus3 , nomsMenus4,
			nomsMenus5 , nomsMenus6, nomsMenus7 ,nomsMenus8}; 


	public Expresso(int l, int h, String  titre, 
			String[] nomsBoutons1, String[] nomsBoutons2,
			String[][] Menus, boolean avecTexte) {
		super(l, h, titre, nomsBoutons1, nomsBoutons2, Menus, avecTexte);
	}

	public Expresso() {
		this(baseFenetre, hauteurFenetre, titreFenetre, 
				nomsBoutonsLigne1, nomsBoutonsLigne2, Menus, zoneTexte);
	}

	public static void executer(boolean applet) {
		// Exécution de votre programme
		// ATTENTION : n'y touchez surtout pas !
		initGlissieres(); // nécessaire ici
		ajoutDeGlissieres();
		Expresso maFenetre = new Expresso();
		faireApplet(applet);
		maFenetre.toFront();
		maFenetre.initialisation();
	}

	public static void main(String[] args) {
		// ATTENTION : n'y touchez surtout pas !
		executer(false);
	}

}
