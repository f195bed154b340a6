/*
 * Shared fixtures for the GUI tests of this package: three fixed books, a lookup by key, a
 * ready-made search dialog over their titles, and a recursive finder that reaches buttons, fields
 * and tables nested inside Swing containers. Tests address rows and books by position, so the
 * order of LIVRES is part of what they rely on.
 */
package be.zenderix.alg2.gui.outils;

import be.zenderix.alg2.dto.Livre;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

/**
 * Les livres des tests, une dialogue de recherche sur leurs titres, et la recherche d'un composant.
 */
final class OutilsDeTest {

    /**
     * The list is immutable, with keys 1, 2 and 3 at indexes 0, 1 and 2, which the tests use as
     * row numbers.
     */
    static final List<Livre> LIVRES = List.of(new Livre(1, "Germinal"), new Livre(2, "Candide"),
            new Livre(3, "Les Misérables"));

    private OutilsDeTest() {
    }

    /**
     * Linear scan using equals on the key, so the id must be an Integer to match (Integer 2 finds
     * Candide); it returns null when no key matches.
     */
    static Livre trouve(Object id) {
        for (Livre l : LIVRES) {
            if (l.getId().equals(id)) {
                return l;
            }
        }
        return null;
    }

    /**
     * Une dialogue cherchant les livres dont le titre contient le texte saisi; "!" fait échouer la recherche.
     */
    static JDRechGenerique<String, Livre> dialogue(boolean modal) throws MaJTableInitialisationException {
        // The criteria are just the text of one field, which tests reach as the first JTextField
        // under the dialog.
        JPCritSelGenerique<String> crit = new JPCritSelGenerique<String>() {
            private JTextField titre = new JTextField(10);

            {
                add(titre);
            }

            @Override
            public void setSel(String sel) {
                titre.setText(sel);
            }

            @Override
            public String getCriteres() {
                return titre.getText();
            }
        };
        // Column 0 shows getId and column 1 shows getTitre, both read by reflection for each cell.
        MaJTable<Livre> table = new MaJTable<>(Livre.class, new String[]{"Numéro", "Titre"},
                new String[]{"getId", "getTitre"});
        return new JDRechGenerique<String, Livre>(null, modal, "Recherche", crit, table) {
            @Override
            protected Collection<Livre> recherche(String criteres) throws Exception {
                // "!" is checked before filtering. An empty text is contained in every title, so a
                // search with an untouched field lists all three books.
                if (criteres.equals("!")) {
                    throw new Exception("source indisponible");
                }
                List<Livre> res = new ArrayList<>();
                for (Livre l : LIVRES) {
                    if (l.getTitre().contains(criteres)) {
                        res.add(l);
                    }
                }
                return res;
            }
        };
    }

    /**
     * Le premier composant du type donné (et, pour un bouton, du texte donné) sous le conteneur.
     */
    static <C extends Component> C composant(Container parent, Class<C> type, String texte) {
        // Depth-first in getComponents order, returning the first match. When a text is given, the
        // match is cast to AbstractButton, so texts are meant only for button types; a null text
        // accepts any component of the type.
        for (Component c : parent.getComponents()) {
            if (type.isInstance(c) && (texte == null || texte.equals(((AbstractButton) c).getText()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                C trouve = composant((Container) c, type, texte);
                if (trouve != null) {
                    return trouve;
                }
            }
        }
        // Null when nothing below parent matches.
        return null;
    }
}
