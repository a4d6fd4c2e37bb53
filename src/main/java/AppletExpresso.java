import javax.swing.JApplet;

// Cette classe permet d'exécuter votre programme dans un navigateur internet.
// ATTENTION : n'y touchez surtout pas !

public class AppletExpresso extends JApplet {
	public void init(){
		// Needed because an applet runs under the browser's restrictions; it is set before the
		// window is built by executer.
		getRootPane().putClientProperty( "defeatSystemEventQueueCheck", Boolean.TRUE ); 
		// ATTENTION : n'y touchez surtout pas !
		Expresso.executer(true);
	}
}
