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

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class JDRechGeneriqueTest {

    @Test
    void chercheEtSelectionne() throws Exception {
        JDRechGenerique<String, Livre> dialogue = OutilsDeTest.dialogue(false);
        JButton chercher = composant(dialogue, JButton.class, "Chercher");
        JButton selectionner = composant(dialogue, JButton.class, "Sélectionner");
        JTable table = composant(dialogue, JTable.class, null);

        composant(dialogue, JTextField.class, null).setText("i");
        chercher.doClick();
        assertEquals(3, table.getRowCount());
        assertEquals("Titre", table.getColumnName(1));
        assertEquals("Candide", table.getValueAt(1, 1));
        assertFalse(selectionner.isEnabled());

        table.setRowSelectionInterval(1, 1);
        assertTrue(selectionner.isEnabled());
        assertSame(LIVRES.get(1), dialogue.getObjectSelected());

        // une nouvelle recherche perd la sélection
        composant(dialogue, JTextField.class, null).setText("Germ");
        chercher.doClick();
        assertEquals(1, table.getRowCount());
        assertFalse(selectionner.isEnabled());
        assertNull(dialogue.getObjectSelected());

        dialogue.setVisible(true);
        table.setRowSelectionInterval(0, 0);
        selectionner.doClick();
        assertFalse(dialogue.isDisplayable());
        assertSame(LIVRES.get(0), dialogue.getObjectSelected());
    }

    @Test
    void refuseUnModeleDeColonnesInvalide() {
        assertThrows(MaJTableInitialisationException.class,
                () -> new MaJTable<>(Livre.class, new String[]{"Auteur"}, new String[]{"getAuteur"}));
        assertThrows(MaJTableInitialisationException.class,
                () -> new MaJTable<>(Livre.class, new String[]{"Numéro", "Titre"}, new String[]{"getId"}));
    }
}
