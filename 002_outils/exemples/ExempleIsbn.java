import be.zenderix.alg2.isbn.outils.Isbn;
import be.zenderix.alg2.isbn.outils.IsbnException;
import be.zenderix.alg2.isbn.outils.IsbnUtil;

/**
 * Exemple des outils ISBN : pour chaque ISBN donné (avec ses tirets), indique s'il est valide, donne son
 * autre forme (ISBN-10 vers ISBN-13, ou l'inverse) et l'agence de son groupe.
 */
public class ExempleIsbn {

    public static void main(String[] args) {
        for (String isbn : args) {
            // 5 blocs : ISBN-13 (le groupe est le 2e bloc); sinon ISBN-10 (le groupe est le 1er bloc)
            String[] blocs = isbn.split("-");
            boolean isbn13 = (blocs.length == 5);
            try {
                // la transformation contrôle d'abord la validité de l'ISBN
                String autre = isbn13 ? Isbn.transformeIsbn13en10(isbn) : Isbn.transformeIsbn10enIsbn13(isbn);
                String groupe = blocs[isbn13 ? 1 : 0];
                System.out.println(isbn + " : valide; " + (isbn13 ? "ISBN-10 " : "ISBN-13 ") + autre
                        + "; groupe " + groupe + " : " + IsbnUtil.getLibelleAgence(groupe));
            } catch (IsbnException ex) {
                // un ISBN-13 valide de préfixe 979 n'a pas d'ISBN-10
                System.out.println(isbn + ((isbn13 && Isbn.valideIsbn13(isbn)) ? " : valide; pas d'ISBN-10"
                        : " : ISBN invalide"));
            }
        }
    }
}
