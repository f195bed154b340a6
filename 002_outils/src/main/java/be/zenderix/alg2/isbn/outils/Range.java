package be.zenderix.alg2.isbn.outils;

/**
 * Repésente un rang de valeur pour la numérotation des éditeurs. Nécessaire
 * pour déterminer la longueur d'un préfixe d'éditeur.
 *
 */
class Range {

    private String de;
    private String a;
    private int length;

    public Range(String d, int l) {
        // d holds two 7-character bounds around one separator, such as "0000000-1999999". The
        // character at index 7 is skipped.
        de = d.substring(0, 7);
        a = d.substring(8);
        length = l;
    }

    String getDe() {
        return de;
    }

    String getA() {
        return a;
    }

    int getLength() {
        return length;
    }
}
