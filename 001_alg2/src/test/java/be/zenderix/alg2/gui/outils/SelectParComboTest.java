/*
 * Checks SelectParCombo over the shared books: the items built from getTitre, selection by key or
 * by an equal object, the optional "no selection" first row, and the OBJECT_SELECTED events fired
 * along the way. It also covers a title whose getter throws and two books with the same title.
 */
package be.zenderix.alg2.gui.outils;

import static be.zenderix.alg2.gui.outils.OutilsDeTest.LIVRES;
import static be.zenderix.alg2.gui.outils.OutilsDeTest.composant;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import be.zenderix.alg2.dto.Livre;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class SelectParComboTest {

    /**
     * The refresh methods do nothing, since these tests drive the selection only through the
     * combo's own setters and the JComboBox.
     */
    static class ComboLivres extends SelectParCombo<Livre> {
        ComboLivres(boolean representeNonSelection) {
            super(LIVRES.toArray(new Livre[0]), representeNonSelection, "getId", "getTitre");
        }

        ComboLivres(Livre[] livres) {
            super(livres, false, "getId", "getTitre");
        }

        @Override
        public void refresh() {
        }

        @Override
        public void refresh(Livre premier) {
        }

        @Override
        public void refreshById(Object t) {
        }
    }

    @Test
    void choisitUnLivre() {
        ComboLivres combo = new ComboLivres(true);
        JComboBox<?> box = composant(combo, JComboBox.class, null);
        // With the "no selection" row at index 0, every book moves down one place, so Candide
        // (LIVRES index 1) is item 2.
        assertEquals("---------------", box.getItemAt(0));
        assertEquals("Candide", String.valueOf(box.getItemAt(2)));
        List<Object> evenements = new ArrayList<>();
        combo.addPropertyChangeListener(SelectGenerique.OBJECT_SELECTED, e -> evenements.add(e.getNewValue()));

        // Key 2 is matched against getId, giving LIVRES.get(1).
        combo.setSelectionById(2);
        assertSame(LIVRES.get(1), combo.getObjectSelected());
        assertEquals("Candide", String.valueOf(box.getSelectedItem()));

        // une copie relue est retrouvée
        combo.setSelectionByObject(new Livre(3, "relu"));
        // A copy with key 3 and another title is equal by Dto.equals, and the combo is expected to
        // return its own instance, hence assertSame.
        assertSame(LIVRES.get(2), combo.getObjectSelected());

        // la ligne "pas de sélection"
        box.setSelectedIndex(0);
        assertNull(combo.getObjectSelected());
        assertEquals(Arrays.asList(LIVRES.get(1), LIVRES.get(2), null), evenements);
    }

    @Test
    void sansLigneDeNonSelection() {
        ComboLivres combo = new ComboLivres(false);
        JComboBox<?> box = composant(combo, JComboBox.class, null);
        // Without that row, the first book is item 0.
        assertEquals("Germinal", String.valueOf(box.getItemAt(0)));

        combo.setSelectionById(2);
        assertEquals("Candide", String.valueOf(box.getSelectedItem()));
        assertSame(LIVRES.get(1), combo.getObjectSelected());

        // clé inconnue : plus de sélection
        combo.setSelectionById(42);
        // An unknown key leaves index -1 and a null selection instead of keeping Candide.
        assertEquals(-1, box.getSelectedIndex());
        assertNull(combo.getObjectSelected());
    }

    @Test
    void unItemParLivre() {
        // A book whose title getter throws, to check that building the items survives it.
        Livre illisible = new Livre(4, "?") {
            @Override
            public String getTitre() {
                throw new IllegalStateException();
            }
        };
        // Items: 0 Germinal, 1 the unreadable book, 2 a second Germinal with key 5, 3 Candide.
        Livre[] livres = {LIVRES.get(0), illisible, new Livre(5, "Germinal"), LIVRES.get(1)};
        ComboLivres combo = new ComboLivres(livres);
        JComboBox<?> box = composant(combo, JComboBox.class, null);
        // un titre illisible laisse un item vide
        assertEquals(4, box.getItemCount());
        // The unreadable title still takes a place in the combo, as an empty text.
        assertEquals("", String.valueOf(box.getItemAt(1)));
        box.setSelectedIndex(3);
        assertSame(livres[3], combo.getObjectSelected());
        // deux livres de même titre restent deux choix
        box.setSelectedIndex(2);
        // Equal titles with different keys stay distinct, so index 2 gives the key-5 book, not
        // LIVRES.get(0).
        assertSame(livres[2], combo.getObjectSelected());
    }
}
