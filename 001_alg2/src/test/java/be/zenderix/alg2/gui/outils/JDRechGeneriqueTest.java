/*
 * Drives a non-modal search dialog from OutilsDeTest through its buttons, table and text field,
 * checking the result rows, whether Sélectionner is enabled, and the object the dialog returns.
 * One test makes the search throw and reads the message it pops up, from a second thread because
 * that message blocks. A last test checks that MaJTable refuses a column model it cannot build.
 */
package be.zenderix.alg2.gui.outils;

import static be.zenderix.alg2.gui.outils.OutilsDeTest.LIVRES;
import static be.zenderix.alg2.gui.outils.OutilsDeTest.composant;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.zenderix.alg2.dto.Livre;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class JDRechGeneriqueTest {

    @Test
    void chercheEtSelectionne() throws Exception {
        // Non-modal, so the later setVisible(true) returns at once instead of blocking the test
        // thread.
        JDRechGenerique<String, Livre> dialogue = OutilsDeTest.dialogue(false);
        JButton chercher = composant(dialogue, JButton.class, "Chercher");
        JButton selectionner = composant(dialogue, JButton.class, "Sélectionner");
        JTable table = composant(dialogue, JTable.class, null);

        // "i" occurs in all three titles, so there are three rows in LIVRES order and row 1,
        // column 1 is Candide's title; Sélectionner stays disabled while no row is chosen.
        composant(dialogue, JTextField.class, null).setText("i");
        chercher.doClick();
        assertEquals(3, table.getRowCount());
        assertEquals("Titre", table.getColumnName(1));
        assertEquals("Candide", table.getValueAt(1, 1));
        assertFalse(selectionner.isEnabled());

        // Selecting row 1 makes MaJTable fire its selection event with LIVRES.get(1), which the
        // dialog is expected to expose and use to enable Sélectionner.
        table.setRowSelectionInterval(1, 1);
        assertTrue(selectionner.isEnabled());
        assertSame(LIVRES.get(1), dialogue.getObjectSelected());

        // une nouvelle recherche perd la sélection
        composant(dialogue, JTextField.class, null).setText("Germ");
        // "Germ" matches only Germinal; setData replaces the rows, the JTable drops its selection,
        // and the listener then reports null.
        chercher.doClick();
        assertEquals(1, table.getRowCount());
        assertFalse(selectionner.isEnabled());
        assertNull(dialogue.getObjectSelected());

        // Shown only now, so that clicking Sélectionner can be checked to dispose the dialog while
        // keeping the chosen book.
        dialogue.setVisible(true);
        table.setRowSelectionInterval(0, 0);
        selectionner.doClick();
        assertFalse(dialogue.isDisplayable());
        assertSame(LIVRES.get(0), dialogue.getObjectSelected());
    }

    @Test
    void signaleUneRechercheEnErreur() throws Exception {
        JDRechGenerique<String, Livre> dialogue = OutilsDeTest.dialogue(false);
        JButton chercher = composant(dialogue, JButton.class, "Chercher");
        JTable table = composant(dialogue, JTable.class, null);
        composant(dialogue, JTextField.class, null).setText("i");
        chercher.doClick();
        table.setRowSelectionInterval(0, 0);

        // la recherche échoue : le message bloque jusqu'à sa fermeture, d'où un autre thread
        composant(dialogue, JTextField.class, null).setText("!");
        // "!" makes recherche throw. The loop polls every 50 ms, up to 100 times (about five
        // seconds), for a showing window holding a JOptionPane, and disposes it so the click on
        // the other thread can return before join.
        Thread recherche = new Thread(chercher::doClick);
        recherche.start();
        JOptionPane message = null;
        for (int essai = 0; (message == null) && (essai < 100); essai++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && (composant(w, JOptionPane.class, null) != null)) {
                    message = composant(w, JOptionPane.class, null);
                    w.dispose();
                }
            }
        }
        recherche.join(5000);
        // The expected text joins a fixed prefix with the thrown exception's message.
        assertEquals("Recherche impossible : source indisponible", message.getMessage());
        // aucun ancien résultat ne reste
        assertEquals(0, table.getRowCount());
        assertNull(dialogue.getObjectSelected());
        assertFalse(composant(dialogue, JButton.class, "Sélectionner").isEnabled());
    }

    @Test
    void refuseUnModeleDeColonnesInvalide() {
        // The first case names a method Livre lacks, so getMethod fails; the second has two titles
        // for one method and fails the count check before any lookup.
        assertThrows(MaJTableInitialisationException.class,
                () -> new MaJTable<>(Livre.class, new String[]{"Auteur"}, new String[]{"getAuteur"}));
        assertThrows(MaJTableInitialisationException.class,
                () -> new MaJTable<>(Livre.class, new String[]{"Numéro", "Titre"}, new String[]{"getId"}));
    }
}
