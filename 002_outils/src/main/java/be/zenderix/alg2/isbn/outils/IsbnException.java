package be.zenderix.alg2.isbn.outils;

/**
 * Exception levée lorsqu'une erreur survient lors du traitement d'isbn.
 *
 */
public class IsbnException extends Exception {

    /**
     * This constructor is package-private, so only this package raises the exception. The default
     * message is "Isbn invalide".
     */
    IsbnException() {
        super("Isbn invalide");
    }

    IsbnException(String msg) {
        super(msg);
    }
}
