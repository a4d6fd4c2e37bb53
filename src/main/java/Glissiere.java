import java.awt.Color;
import java.awt.Component;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Une glissière contenant un JSlider, un JTextField et un JLabel
 */

public class Glissiere extends JPanel implements ChangeListener {
	JTextField textField;
	JSlider laRegle;
	int nbDec; //nombre de décimales
	int facteur;
  	int maximum;
  	int minimum;
 
	public Glissiere(String legende, double min, double max, double valInit, int nbDec) {
		// nombre de décimales positif
		if(nbDec<0) nbDec=0; 
		this.nbDec=nbDec;
		// Scale factor for storing decimals as integers in the JSlider, e.g. nbDec=2 gives 100.
		facteur=(int)Math.pow(10,nbDec);
    	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		//	Label de la glissiere , centré
		JLabel sliderLabel = new JLabel(legende + ": ",JLabel.CENTER);
		sliderLabel.setAlignmentX(Component.CENTER_ALIGNMENT);//  align along the center
		//  Le textField contient la valeur sur la glissière
      	textField = new Champ(this);
		textField.setColumns(10);
		textField.setEnabled(true);
		textField.setDisabledTextColor(Color.black);
		// gestion des valeurs en entiers
		minimum = (int)(min*facteur);
		maximum = (int)(max*facteur);
		int posDebut = (int)(valInit*facteur);
		// The bounds are rebuilt from the truncated integers so the displayed labels match what
		// the slider can really reach.
		min=(double)minimum/(double)facteur;
		max=(double)maximum/(double)facteur;
		valInit=(double)posDebut/(double)facteur;
		//placer la valeur du textField
		if(nbDec>0) textField.setText(""+valInit);
		else textField.setText(""+posDebut);
		//	Initialisation de la glissière dans le panneau 
		laRegle=new JSlider(JSlider.HORIZONTAL, minimum, maximum, posDebut); 
		laRegle.addChangeListener(this);
		// One major tick spacing over the whole range puts ticks only at the two ends.
		laRegle.setMajorTickSpacing(maximum-minimum);
		laRegle.setPaintTicks(true);
		//Création des valeurs "mini" et "maxi" au dessous de la Glissière
		Hashtable labelTable = new Hashtable();  
		// Whole-number sliders show plain integers, not values like 10.0.
		if(nbDec==0){
			labelTable.put( new Integer(minimum), new JLabel(""+(int)min));
			labelTable.put( new Integer(maximum), new JLabel(""+(int)max));
		} else {
			labelTable.put( new Integer(minimum), new JLabel(""+min));
			labelTable.put( new Integer(maximum), new JLabel(""+max));	
		}
		laRegle.setLabelTable( labelTable );
		laRegle.setPaintLabels(true);
		laRegle.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
		//Création du container contenant le sliderLabel et le textField
		JPanel labelAndTextField = new JPanel();
		labelAndTextField.add(sliderLabel);
		labelAndTextField.add(textField);
	    add(labelAndTextField);	//le panel contient une ligne correspondant à ce container
		add(laRegle); //le panel contient une autre ligne correspondant à la Glissière
	
      	// set Marge pour l'ensemble des csomposants
		setBorder (BorderFactory.createEmptyBorder (10,10,10,10)); 
	} // fin de Glissiere

	public double getValue() {
		// Converts the integer slider position back to the user scale, e.g. 33 with factor 100
		// gives 0.33.
		return (double)laRegle.getValue()/(double)facteur;
	}

	public void setValue(double d) {
	    // Rounds rather than truncates, so 0.335 becomes 34; values outside the bounds are left to
	    // JSlider to clamp.
	    int val = (int)Math.round(d*facteur);
	    laRegle.setValue(val);
	    if (nbDec>0) textField.setText(""+(double)val/(double)facteur);
	    else textField.setText(""+val);
	}	

	public JSlider getSlider() {
	    return laRegle;
	}

	// accesseurs
	public int getDecimales() {return nbDec;}
	public int getFacteur() {return facteur;}
	public int getMax() {return maximum;}
	public int getMin() {return minimum;}

	//	interface ChangeListener, suit la glissière
	public void stateChanged( ChangeEvent e ) {
		JSlider source = (JSlider)e.getSource();
		int val = source.getValue(); 
		// Keeps the text field in step with the slider, in the same format as the constructor.
		if (nbDec>0) textField.setText(""+(double)val/(double)facteur);
		else textField.setText(""+val); 
	}

} // fin de la classe Glissiere
