package be.zenderix.alg2.gui.outils;

/**
 * Cette problème est levé si une erreur d'initialisation de la propriété <i>modèle</i> a été rencontrée.
 */
public class MaJTableInitialisationException extends Exception {

    /**
     * constructeur par défaut, sans message
     */
    public MaJTableInitialisationException() {
    }

    /**
     * constructeur laissant à l'utilisateur la possibilité de spécifier un message
     *
     * @param msg le message indiquant la cause réelle de l'erreur.
     */
    public MaJTableInitialisationException(String msg) {
        // Passes the message to Exception so that getMessage() returns it. The constructor without
        // arguments leaves it null.
        super(msg);
    }
}
