/*
 * Exercises SelectObject through a subclass over the shared books in three ways: typing a key in
 * its field and firing an action, selecting by id followed by refresh, and choosing through the
 * search dialog opened by the "?" button. getPanelRecherche hands back the test's dialogue field
 * unchanged, so a test must set that field before pressing "?".
 */
package be.zenderix.alg2.gui.outils;

import static be.zenderix.alg2.gui.outils.OutilsDeTest.LIVRES;
import static be.zenderix.alg2.gui.outils.OutilsDeTest.composant;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import be.zenderix.alg2.dto.Livre;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class SelectObjectTest {

    // la dialogue que le bouton "?" ouvre
    private JDRechGenerique<String, Livre> dialogue;

    /**
     * An inner, non-static class, so getPanelRecherche can read the current test instance's
     * dialogue.
     */
    class SelectLivre extends SelectObject<String, Livre> {
        @Override
        protected void initLargeurs() {
            setLargeurCritere(40);
        }

        @Override
        protected String getCle(Livre t) {
            // The key is the id as decimal text; trouveObjet parses it back with Integer.valueOf,
            // so "2" becomes Integer 2 and finds Candide, while non-numeric text would throw
            // NumberFormatException.
            return t.getId() + "";
        }

        @Override
        protected String getShortDescription(Livre t) {
            return t.getTitre();
        }

        @Override
        protected Livre trouveObjet(String i) {
            return OutilsDeTest.trouve(Integer.valueOf(i));
        }

        @Override
        protected Livre getObjectById(Object idObjet) {
            return OutilsDeTest.trouve(idObjet);
        }

        @Override
        protected JDRechGenerique<String, Livre> getPanelRecherche() {
            return dialogue;
        }
    }

    @Test
    void choisitParLaCle() throws Exception {
        SelectLivre select = new SelectLivre();
        JTextField crit = composant(select, JTextField.class, null);
        JLabel desc = composant(select, JLabel.class, null);

        // postActionEvent plays the part of pressing Enter in the field.
        crit.setText("2");
        crit.postActionEvent();
        assertSame(LIVRES.get(1), select.getObjectSelected());
        assertEquals("Candide", desc.getText());

        // Key 42 matches no book, so the field is expected to be cleared and the description to
        // show the key, in red.
        crit.setText("42");
        crit.postActionEvent();
        assertNull(select.getObjectSelected());
        assertEquals("", crit.getText());
        assertEquals("Clé fournie non trouvée!  (42)", desc.getText());
        assertEquals(Color.red, desc.getForeground());

        // setSelectionById alone is not checked; refresh is expected to write key "3" and its
        // title into the component and restore black text.
        select.setSelectionById(3);
        select.refresh();
        assertSame(LIVRES.get(2), select.getObjectSelected());
        assertEquals("3", crit.getText());
        assertEquals("Les Misérables", desc.getText());
        assertEquals(Color.black, desc.getForeground());
    }

    @Test
    void choisitParLaRecherche() throws Exception {
        // non modale, pour que le bouton "?" rende la main : la ligne est choisie d'avance
        dialogue = OutilsDeTest.dialogue(false);
        // The field is empty, so all three books are listed, and row 2 (Les Misérables) is chosen
        // before "?" is pressed, because the non-modal dialog returns at once.
        composant(dialogue, JButton.class, "Chercher").doClick();
        composant(dialogue, JTable.class, null).setRowSelectionInterval(2, 2);

        SelectLivre select = new SelectLivre();
        // "?" is expected to open this dialog and take its selected book; the test then disposes
        // the window it left open.
        composant(select, JButton.class, "?").doClick();
        dialogue.dispose();

        // The choice shows up both as the selected object and as its key "3" in the field.
        assertSame(LIVRES.get(2), select.getObjectSelected());
        assertEquals("3", composant(select, JTextField.class, null).getText());
    }
}
