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
        // The code is the leading digits of a 7-digit number: padded with zeros to seven digits, it
        // compares with the bounds as that number, so "12" is 1200000, between "1000000" and
        // "1999999", and "00" is 0000000, the lower bound itself. An empty code stays empty and
        // lies in no range.
        String ed7 = ed.isEmpty() ? ed : ed + "0000000".substring(Math.min(ed.length(), 7));
        for (Range r : liste) {
            // The first matching range wins, so insertion order matters.
            if ((r.getDe().compareTo(ed7) <= 0) && (r.getA().compareTo(ed7) >= 0)) {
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
