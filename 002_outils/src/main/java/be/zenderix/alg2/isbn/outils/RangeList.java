package be.zenderix.alg2.isbn.outils;

import java.util.ArrayList;

/**
 * Classe qui gère la liste des ranges possibles pour une agence donnée. Une telle liste
 * permet de retrouver la longueur d'un préfixe d'éditeur donné permet de voir lequel
 * de ces préfixes de longueurs indiquées correspond au préfixe passé.
 *
 */
class RangeList {

    private ArrayList<Range> liste = new ArrayList<>();

    public RangeList() {
    }

    void add(Range r) {
        liste.add(r);
    }

    int getLengthEditeur(String ed) throws IsbnException {
        int i = 0;
        for (Range r : liste) {
            // Bounds compare as strings, so a shorter prefix is ordered by its leading digits:
            // "12" lies between "1000000" and "1999999". The first matching range wins, so
            // insertion order matters.
            if ((r.getDe().compareTo(ed) <= 0) && (r.getA().compareTo(ed) >= 0)) {
                return r.getLength();
            }
        }
        // This is also reached when the list is empty.
        throw new IsbnException("Rang d'éditeur inconnu!");
    }

    @Override
    public String toString() {
        String ret = "";
        for (Range r : liste) {
            ret = ret + r.getDe() + "-" + r.getA() + "   " + r.getLength() + "\n";
        }
        return ret;
    }
}
