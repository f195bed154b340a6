package be.zenderix.alg2.isbn.outils;

/**
 * Classe utilitaire qui effectue les tests de validité d'un code ISBN. Les codes
 * sont donnés soit au format ISBN-10, soit au format ISBN-13.
 *
 */
public class Isbn {

    /**
     * Vérifie la clé du numéro d'ISBN10 donné.
     * @param isbn Une chaine contenant les 10 caractères du numéro ISBN10, sans
     *             tirets.
     * @return true si la clé de l'ISBN10 est valide (la clé est bonne, pas forcéement
     *         l'entièreté du numéro)
     */
    public static boolean ctrlIsbn10(String isbn) {
        // Only the bare 10-character form is accepted here. Codes with dashes go through
        // valideIsbn10.
        if ((isbn == null) || (isbn.length() != 10)) {
            return false;
        }
        
        // on calcule la clé de ce code
        String cleCalc;
        try {
            // The computed key is a digit or an upper-case "X". The comparison is case-sensitive,
            // so a lower-case "x" never matches.
            cleCalc = getCle10(isbn);
        } catch (IsbnException ex) {
            // A non-numeric body makes the check answer false instead of passing the exception on.
            return false;
        }

        // on extrait la clé du code isbn10 passé
        String in = isbn.substring(9, 10);

        // on renvoie vrai si c'est identique
        return cleCalc.equals(in);
    }

    /**
     * Contrôle si un ISBN donné est valide ou non. Pour ce faire, on
     * contrôle que le code editor appartient bien à un ensemble de
     * valeur légales/valides. On vérifie également que la clé correspond
     * bien à ce qui est calculé.
     * @param isbn10 L'ISBN10 à contrôler. Il doit contenir des tirets
     *               séparant les 4 blocs, à leur place.
     * @return true si l'ISBN10 fourni est valide, faux sinon.
     */
    public static boolean valideIsbn10(String isbn10) {
        if (isbn10 == null) {
            return false;
        }

        // on split pour traiter les blocs séparément
        String[] zs = isbn10.split("-");

        // s'il n'y a pas 4 blocs distincts, l'ISBN10 est invalide
        if (zs.length != 4) {
            // split drops trailing empty strings, so a code ending in a dash yields fewer than
            // four blocks and is rejected.
            return false;
        }

        String isbn = "";
        
        // on contrôle la présence de l'éditeur dans la liste légale
        if (!IsbnUtil.isEditeurValide(zs[0], zs[1])) {
            // The editor block is checked against the agency ranges before any key is computed.
            return false;
        }
        // on contrôle que le bloc suivant est bien numérique
        try {
            Integer.parseInt(zs[2]);
        } catch (NumberFormatException e) {
            return false;
        }
        // on contrôle que le dernier bloc a la bonne taille
        if (zs[3].length() != 1) {
            return false;
        }
        // on contrôle que la clé est bonne, en prenant bien soin de retirer les tirets
        return ctrlIsbn10(zs[0] + zs[1] + zs[2] + zs[3]);
    }

    /**
     * Contrôle si un ISBN13 donné est valide ou non. Pour ce faire, on
     * contrôle que le préfixe est bien valide (978 ou 979). On contrôle
     * ensuite l'éditeur spécifié comme il est fait pour un ISBN10. On peut
     * alors contrôler la clé du tout.
     * @param isbn13 L'ISBN13 qu'il faut contrôler. Il doit contenir des tirets
     *               séparant les 5 blocs, à leur place.
     * @return true si l'ISBN13 donné est valide.
     */
    public static boolean valideIsbn13(String isbn13) {
        if (isbn13 == null) {
            return false;
        }
        // on commence par splitter le code
        String[] zs = isbn13.split("-");

        // The same split rule applies: a trailing dash leaves fewer than five blocks.
        if (zs.length != 5) {
            return false;
        }

        // on contrôle le préfixe (le premier bloc)
        if ((!"978".equals(zs[0]))
                && (!"979".equals(zs[0]))) {
            return false;
        }

        if (!IsbnUtil.isEditeurValide(zs[1], zs[2])) {
            return false;
        }

        // le bloc suivant doit être numérique et de longueur variable
        try {
            Integer.parseInt(zs[3]);
        } catch (NumberFormatException e) {
            return false;
        }
        // le dernier bloc doit être un seul caractère.
        if (zs[4].length() != 1) {
            return false;
        }
        // on contrôle la clef
        return ctrlIsbn13(zs[0] + zs[1] + zs[2] + zs[3] + zs[4]);
    }

    /**
     * Contrôle la clé de l'ISBN13 fourni *en noir et blanc*.
     * @param isbn L'ISBN13 dont il faut vérifier la cohérence. Il ne peut
     *             contenir aucun tiret. Si l'ISBN13 contient autre chose
     *             que 13 chiffres, il est automatiquement considéré comme
     *             faux.
     * @return true si la clef est correcte.
     */
    public static boolean ctrlIsbn13(String isbn) {
        if ((isbn == null) || (isbn.length() != 13)) {
            return false;
        }
        int cleCalc;
        try {
            cleCalc = getCle13(isbn);
        } catch (IsbnException ex) {
            return false;
        }

        int cleFournie = Integer.parseInt(isbn.substring(12, 13));
        return (cleCalc == cleFournie);
    }

    /**
     * Transforme un ISBN13 en ISBN10. Pour ce faire, il suffit d'enlever le 
     * préfixe 978 et de cacluler la nouvelle clé. Un ISBN13 de préfixe 979
     * n'a pas d'ISBN10.
     * @param isbn13 L'ISBN13 qu'il faut transformer. Il doit contenir des tirets
     *               à leur place.
     * @return L'ISBN10 correspondant à l'ISBN13 donné.
     * @throws IsbnException si l'isbn fourni n'est pas un isbn13 valide de
     *         préfixe 978.
     */
    public static String transformeIsbn13en10(String isbn13) throws IsbnException {
        // on contrôle que la valeur fournie est valide
        if (!valideIsbn13(isbn13) || !isbn13.startsWith("978-")) {
            // Validation guarantees five blocks before indexing. Only a 978 code has an ISBN-10:
            // its first block is dropped and the key is recomputed with getCle10, since the
            // ISBN-13 key does not carry over. For example, 978-0-306-40615-7 gives 0-306-40615-2.
            throw new IsbnException();
        }
        // on split le code fourni
        String[] zs = isbn13.split("-");


        // on reconstruit le "code" sans les chiffres 978 (3 premiers chiffres ou 1er bloc)
        String contenu = zs[1] + zs[2] + zs[3];
        // on reconstruit l'isbn.
        return zs[1] + "-" + zs[2] + "-" + zs[3] + "-" + getCle10(contenu);
    }

    /**
     * Transforme un ISBN10 en l'ISBN13 correspondant
     * @param isbn10 L'ISBN10 à transformer. Il doit contenir des tirets
     *               tous à la bonne place.
     * @return L'ISBN13 correspondant à l'ISBN10 fourni en version avec des
     *         tirets, sachant que le préfixe est celui pour les livres (978).
     * @throws IsbnException si cette transformation n'est pas possible.
     * @see Isbn#transformeIsbn10enIsbn13(java.lang.String, java.lang.String) 
     */
    public static String transformeIsbn10enIsbn13(String isbn10) throws IsbnException {
        return transformeIsbn10enIsbn13(isbn10, "978");
    }

    /**
     * Transforme un ISBN10 en ISBN13 avec le préfixe 978.
     * @param isbn10 L'ISBN10 à transformer, avec tirets.
     * @param prefixe Le préfixe demandé (non utilisé, le préfixe est toujours 978).
     * @return L'ISBN13 correspondant, avec tirets.
     * @throws IsbnException si l'isbn fourni n'est pas un isbn10 valide.
     */
    private static String transformeIsbn10enIsbn13(String isbn10, String prefixe) throws IsbnException {
        // on contrôle que la valeur fournie est valide
        if (!valideIsbn10(isbn10)) {
            // Validation guarantees four blocks. The old key is dropped and a new one is computed
            // over "978" plus the nine digits. For example, 0-306-40615-2 gives 978-0-306-40615-7.
            throw new IsbnException();
        }
        // on split le code fourni
        String[] zs = isbn10.split("-");

        // on reconstruit le code sans la clef
        String contenu = zs[0] + zs[1] + zs[2];
        // on retourne le nouvel isbn.
        return "978" + "-" + zs[0] + "-" + zs[1] + "-" + zs[2] + "-" + getCle13("978"+contenu);
    }

    /**
     * Calcule la clé de l'ISBN10 à partir de ses 9 premiers caractères.
     * @param isbn Le code isbn10 à traiter. Il ne peut pas contenir de
     *             tirets.
     * @return La clé correspondante à la valeur fournie.
     * @throws IsbnException si la chaîne fournie ne peut être traitée.
     */
    public static String getCle10(String isbn) throws IsbnException {
        // on contrôle la taille de la chaîne fournie
        if (isbn.length() < 9) {
            // Longer input is accepted. Only the first nine characters count, so the key of a
            // 10-character code is ignored.
            throw new IsbnException("La cha\ufffdne fournie est trop petite pour calculer la cl\ufffd!");
        }
        // on réduit donc la chaîne à la taille adéquate
        String isbn9 = isbn.substring(0, 9);
        // on contrôle que la chaîne est numérique : elle est parsée en un entier
        int isbnInt;
        try {
            isbnInt = Integer.parseInt(isbn9);
        } catch (NumberFormatException nfE) {
            throw new IsbnException("La cha\ufffdne fournie n'est pas num\ufffdrique");
        }
        // à ce stade, chaîne numérique et de taille 9 caractères
        int total = 0;
        int pond = 2;

        // Digits are read right to left with weights 2 up to 10, so the first digit weighs 10. For
        // 030640615 the sum is 0*10+3*9+0*8+6*7+4*6+0*5+6*4+1*3+5*2 = 130.
        for (int i = 8; i >= 0; i--) {
            total += ((isbnInt % 10) * pond);
            pond++;
            isbnInt = (isbnInt / 10);
        }
        // 130 % 11 = 9, so the key is 11 - 9 = 2. A remainder of 0 gives key 0, and a remainder of
        // 1 gives 10, written "X".
        int res = total % 11;
        res = 11 - res;
        if (res == 11) {
            res = 0;
        }
        String ret;
        if (res < 10) {
            ret = "" + res;
        } else {
            ret = "X";
        }
        return ret;
    }

    /**
     * Calcule la clé de l'ISBN13 seulement.
     * @param isbn Le numéro isbn à traiter. Il ne peut contenir de tirets.
     * @return La clé de l'ISBN13.
     * @throws IsbnException si la clé ne peut être calculée.
     */
    public static int getCle13(String isbn) throws IsbnException {

        if (isbn.length() < 12) {
            throw new IsbnException("La chane fournie est trop petite pour calculer la clé");
        }
        try {
            // The numeric check covers the whole string, including any thirteenth character, but
            // only the first twelve enter the sum.
            Long.parseLong(isbn);

        } catch (NumberFormatException nfE) {
            throw new IsbnException("La chane fournie n'est pas numrique");
        }
        String isbn12 = isbn.substring(0, 12);
        // Twelve digits exceed the int range, hence long.
        long isbnInt = Long.parseLong(isbn12);
        // The loop runs seven times for twelve digits, so the last pass only adds zeros. The
        // rightmost of the twelve digits weighs 3, which matches weights 1,3,1,3... read from the
        // left.
        long total = 0;
        // deux chiffres par tour : le premier pondéré par 3, le second par 1
        for (int i = 12; i >= 0;) {
            total = total + ((isbnInt % 10) * 3);
            isbnInt = (isbnInt / 10);
            i--;
            total = total + (isbnInt % 10);
            isbnInt = (isbnInt / 10);
            i--;
        }
        // Java's % keeps the sign, so this is in -9..0. The next line gives 1..10, and 10 is
        // mapped to 0. For example, 978030640615 sums to 93: -93 % 10 = -3, so the key is 10 - 3 =
        // 7.
        long res = (-total) % 10;
        res = 10 + res;
        if (res == 10) {
            res = 0;
        }
        return (int) res;
    }
}
