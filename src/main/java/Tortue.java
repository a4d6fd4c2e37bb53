/*
 * Keeps a pen position and heading and draws lines and shapes onto the off-screen buffer
 * figure.gTampon, calling repaint after each drawing call. Callers use turtle coordinates whose
 * origin is (xDebut, yDebut) on screen and whose y axis points up. Each drawing method converts
 * with x + xDebut and yDebut − y. avance, setPos, maison and segment feed trace or the vertex
 * list, so a debutRemplir … finRemplir sequence collects the path they take and fills it as one
 * polygon.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class Tortue  {
  // La tortue se déplace selon le vecteur
  // (sina, -cosa) avec les actions
  // avance(d), droite(a) surtout utilisées
  // dans les programmes
  private double xDebut=300, yDebut=200; // origine des axes
  /**
   * x and y are in screen coordinates; getX and getY convert them to turtle coordinates.
   */
  private double x, y;     // position courante
  /**
   * The heading is in degrees, with 0 pointing up on screen; droite increases it, turning
   * clockwise.
   */
  private double angle;    // angle courant en degrés
  private boolean crayonBaisse; // position du crayon
  private Color couleur;
  private double epaisseur;
  private FeuilleADessin figure;
  // couleur et séquence utilisée pour remplir
  private Color couleurRemplissage;   
  private ArrayList sommetsRemplissage = new ArrayList();
  private boolean remplir = false;

  public Tortue(FeuilleADessin z) {
    figure=z;
    init();    
  }
  
  public void init() {
  	couleur=Color.black;
  	couleurRemplissage=Color.black;
  	epaisseur=1.0;        
  	x = xDebut;
  	y = yDebut;
  	angle = 0;
  	crayonBaisse = true;
  }

  // trace un segment jusqu'au point (xN, yN)
  private void trace(double xN, double yN) {
  	// While filling, the path's vertices are recorded whether the pen is up or down. The first
  	// call also records the starting point.
  	if(remplir) {
  		if(sommetsRemplissage.size() == 0) {
  			sommetsRemplissage.add(new Point2D.Double(x,y));
  		}
  		sommetsRemplissage.add(new Point2D.Double(xN,yN));
  	}
    if (crayonBaisse) {
      Graphics2D g2D = figure.gTampon;
      g2D.setPaint(couleur);
      g2D.setStroke(new BasicStroke((float) epaisseur));
      g2D.draw(new Line2D.Double(x, y, xN, yN));
      figure.repaint();
    }
  }
  
  // conversion degré/radians       
  private double sin(double angle) {
    return Math.sin(angle*Math.PI/180.0);
  } // fin de sin
  
  private double cos(double angle) {
    return Math.cos(angle*Math.PI/180.0);
  } // fin de cos
  
  public void avance (double d) {
    // la tortue doit avancer
    double xN = x + d*sin(angle);   // le vecteur courant
    double yN = y - d*cos(angle);   // de déplacement
    trace(xN,yN);
    x = xN;        // position activée
    y = yN;
  } // fin de avance
  
  public void av (double d) {
  	avance(d);
  }
  
  // La Tortue doit changer de direction
  public void droite (double angle) {
    this.angle += angle;
  }// fin de droite
  
  public void dr(double angle) {
  	droite(angle);
  }
  
  public void gauche(double angle)
  // La Tortue doit tourner vers la gauche
  { this.angle -= angle; }


  public void ga(double angle)
  // La Tortue doit tourner vers la gauche
  { this.angle -= angle; }

  // La Tortue doit retourner à la maison
  public void maison() {
    // The turtle returns to the origin but keeps its current heading.
    trace(xDebut,yDebut);
    x = xDebut;
    y = yDebut;
  } // fin de maison

  public double getAngle() { return angle; }
  public void setAngle(double d) { angle = d; }
  public double getX()    { return x-xDebut; }
  /**
   * setX and setY move the turtle without drawing and without recording a fill vertex.
   */
  public void setX(double x)    { this.x = x + xDebut; }
  public double getY()    { return yDebut-y; }
  public void setY(double y)    { this.y = yDebut - y; }
  public void baisseCrayon() { crayonBaisse = true;  }
  public void bC()         { baisseCrayon();  }
  public void leveCrayon()   { crayonBaisse = false; }
  public void lC()           { leveCrayon(); }

  public void setPos(double x, double y) {
  	// This draws a line only if the pen is down, and records a vertex if filling is active.
  	trace(x+xDebut,yDebut-y);
  	this.x = x+xDebut;
  	this.y = yDebut - y;
  }

  public void setColor(Color c) {
  	couleur = c;
  }

  public Color getColor() {
  	return couleur;
  }

  public void setEpaisseur(double ep) {
  	epaisseur = ep;
  }

  public double getEpaisseur() {
  	return epaisseur;
  }
  
  
  public double vers(double x, double y) {
   	// The result uses the same convention as angle: a target straight above gives 0, and a target
   	// to the right gives 90.
   	return Math.atan2(x-this.x,this.y-y)*180/Math.PI;
  }	
   	
   	
  /**
   * Changing the origin leaves the screen position alone, so getX and getY report new values
   * afterwards.
   */
  public void setxDebut(double x) {
    xDebut = x;
  }

  public void setyDebut(double y) {
    yDebut = y;
  }

  public double getxDebut() {
    return xDebut;
  }

  public double getyDebut() {
    return yDebut;
  }
  public double xEcranVersTortue(double u) {
    return u - xDebut;
  }
  public double yEcranVersTortue(double v) {
    return yDebut-v;
  }
  public double xTortueVersEcran(double u) {
    return u + xDebut;
  }
  public double yTortueVersEcran(double v) {
    return yDebut-v;
  }

	// =====================  remplissage et texte =================
	public void ecrire(double u, double v, String texte) {
		Graphics2D g2D = figure.gTampon;
		g2D.setPaint(couleur);
		g2D.drawString(texte,(int)(u+xDebut),(int)(yDebut-v));
		figure.repaint();
	}
  
  public Color getColorFill() {
  	return couleurRemplissage;
  }

  public void setColorFill(Color c) {
  	couleurRemplissage = c;
  }
  
  public void setColorFill(int r, int g, int b) {
  	couleurRemplissage = new Color(r,g,b);
  }
	
  public void debutRemplir() {
  	remplir = true;
  	sommetsRemplissage.clear();
  }
  
 	/**
 	 * Call this after debutRemplir and at least one recorded move. With an empty list, get(0)
 	 * throws IndexOutOfBoundsException. The even-odd rule leaves self-overlapping regions
 	 * unfilled.
 	 */
 	public void finRemplir() {
  	remplir = false;
    GeneralPath polygone = new GeneralPath(GeneralPath.WIND_EVEN_ODD, sommetsRemplissage.size());
  	Point2D.Double pt = (Point2D.Double) sommetsRemplissage.get(0);
  	polygone.moveTo((float)pt.x, (float)pt.y);
  	for(int i = 1; i < sommetsRemplissage.size(); i++) {
  		pt = (Point2D.Double) sommetsRemplissage.get(i);
      polygone.lineTo((float)pt.x, (float)pt.y);
  	}
    polygone.closePath();
    Graphics2D g2D = figure.gTampon;
    g2D.setPaint(couleurRemplissage);
    g2D.fill(polygone);
    figure.repaint();
  	sommetsRemplissage.clear();
  }

  // =================== méthodes pour dessiner des formes =============================
  public void segment(double x1, double y1, double x2, double y2) { 
  	x1 += xDebut;
  	x2 += xDebut;
  	y1 = yDebut - y1;
  	y2 = yDebut - y2;
  	if(remplir) {
  		if(sommetsRemplissage.size() == 0) {
  			sommetsRemplissage.add(new Point2D.Double(x1,y1));
  		}
  		sommetsRemplissage.add(new Point2D.Double(x2,y2));
  	}
    Graphics2D g2D = figure.gTampon;
    g2D.setPaint(couleur);
    g2D.setStroke(new BasicStroke((float) epaisseur));
    g2D.draw(new Line2D.Double(x1, y1, x2, y2));
    figure.repaint();
  } 
  
  /**
   * (x, y) is the top-left corner in turtle coordinates; the height extends downward on screen.
   */
  public void rectangle(double x, double y, double base, double hauteur) {
  	x += xDebut;
  	y = yDebut - y;
    Graphics2D g2D = figure.gTampon;
    g2D.setPaint(couleur);
    g2D.setStroke(new BasicStroke((float) epaisseur));
    g2D.draw(new Rectangle2D.Double(x, y, base, hauteur));
    figure.repaint();
  } 
  
  public void ellipse(double x, double y, double base, double hauteur) { 
  	x += xDebut;
  	y = yDebut - y;
    Graphics2D g2D = figure.gTampon;
    g2D.setPaint(couleur);
    g2D.setStroke(new BasicStroke((float) epaisseur));
    g2D.draw(new Ellipse2D.Double(x, y, base, hauteur));
    figure.repaint();
  } 
	
	public void cercle(double cx, double cy, double rayon)  { 
		// Because y points up, the bounding box's top-left corner is (cx − r, cy + r).
		ellipse(cx-rayon, cy+rayon, 2.0*rayon, 2.0*rayon); 
	}
	
	public void arc(double cx, double cy, double rayon, double angleDeb, double angleFin) { 
  	cx += xDebut;
  	cy = yDebut - cy;
		// Converts compass angles (0 up, clockwise) to Java2D angles (0 right, counter-clockwise);
		// the extent is the converted end angle less the converted start angle.
		angleDeb = 90-angleDeb;
		angleFin = 90-angleFin;
    Graphics2D g2D = figure.gTampon;
    g2D.setPaint(couleur);
    g2D.setStroke(new BasicStroke((float) epaisseur));
    // With angleDeb = 0 and angleFin = 90, the arc starts at 90 with extent −90, drawing clockwise
    // from the top to the right.
    g2D.draw(new Arc2D.Double(cx-rayon, cy-rayon, 2.0*rayon, 2.0*rayon, angleDeb , angleFin-angleDeb, Arc2D.OPEN ));
    figure.repaint();
	}
	
  
  /**
   * Filled shapes use couleurRemplissage, not the pen colour, and ignore the pen state and the
   * fill path.
   */
  public void rectanglePlein(double x, double y, double base, double hauteur) { 
  	x += xDebut;
  	y = yDebut - y;
    Graphics2D g2D = figure.gTampon;
    g2D.setPaint(couleurRemplissage);
    g2D.fill(new Rectangle2D.Double(x, y, base, hauteur));
    figure.repaint();
  } 
  
  public void ellipsePleine(double x, double y, double base, double hauteur) { 
  	x += xDebut;
  	y = yDebut - y;
    Graphics2D g2D = figure.gTampon;
    g2D.setPaint(couleurRemplissage);
    g2D.fill(new Ellipse2D.Double(x, y, base, hauteur));
    figure.repaint();
  } 
  
	public void disque(double cx, double cy, double rayon)  { 
		ellipsePleine(cx-rayon, cy+rayon, 2.0*rayon, 2.0*rayon); 
	}

}
