// Tient lieu du navigateur qui charge l'applet : Java 17 n'a plus d'appletviewer ni de module
// de navigateur. Il fait sa part et rien de plus : créer l'AppletExpresso et appeler son init().
// Lancement, après mvn compile : java -cp target/classes stubs/NavigateurApplet.java
public class NavigateurApplet {
	public static void main(String[] args) {
		new AppletExpresso().init();
	}
}
