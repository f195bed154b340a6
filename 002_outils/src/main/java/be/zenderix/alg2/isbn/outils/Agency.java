package be.zenderix.alg2.isbn.outils;

/**
 * Correspond a une des agences d'enregistrement des ISBN.
 * 
 */
class Agency {
    /**
     * Le préfixe concerné.
     */
    private String key;
    /**
     * Le nom de l'agence, si besoin avec accents.
     */
    private String nom;
    /**
     * La liste des ranges pour cette agence.
     */
    private RangeList rl;

    /**
     * rl stays null until setRl is called, so getLengthEditeur cannot work before a range list is
     * attached.
     */
    public Agency(String k, String n) {
        key = k;
        nom = n;
    }

    String getKey() {
        return key;
    }

    void setKey(String key) {
        this.key = key;
    }

    String getNom() {
        return nom;
    }

    void setNom(String nom) {
        this.nom = nom;
    }

    int getLengthEditeur(String editeur) throws IsbnException {
        // Throws IsbnException when no range of this agency holds the editor prefix.
        return getRl().getLengthEditeur(editeur);
    }

    RangeList getRl() {
        return rl;
    }

    void setRl(RangeList rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        String ret = "";
        ret = key + "  " + nom + "\n";
        ret = ret + rl;
        return ret;
    }
}
