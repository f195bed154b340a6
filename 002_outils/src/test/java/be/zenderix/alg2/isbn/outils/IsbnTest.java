package be.zenderix.alg2.isbn.outils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class IsbnTest {

    @Test
    void controleEtCalculeLaCle() throws IsbnException {
        assertEquals("2", Isbn.getCle10("030640615"));
        assertTrue(Isbn.ctrlIsbn10("0306406152"));
        assertFalse(Isbn.ctrlIsbn10("0306406153"));
        // un reste de 1 donne la clé X
        assertEquals("X", Isbn.getCle10("207036822"));
        assertTrue(Isbn.ctrlIsbn10("207036822X"));

        assertEquals(7, Isbn.getCle13("978030640615"));
        assertTrue(Isbn.ctrlIsbn13("9780306406157"));
        assertFalse(Isbn.ctrlIsbn13("9780306406158"));
    }

    @Test
    void valideUnIsbnAvecTirets() {
        assertTrue(Isbn.valideIsbn10("0-306-40615-2"));
        assertTrue(Isbn.valideIsbn13("978-2-07-036822-8"));
    }

    @Test
    void transformeDUneFormeALAutre() throws IsbnException {
        assertEquals("978-0-306-40615-7", Isbn.transformeIsbn10enIsbn13("0-306-40615-2"));
        assertEquals("2-07-036822-X", Isbn.transformeIsbn13en10("978-2-07-036822-8"));
        assertThrows(IsbnException.class, () -> Isbn.transformeIsbn10enIsbn13("0-306-40615-3"));
        assertThrows(IsbnException.class, () -> Isbn.transformeIsbn13en10("978-0-306-40615-2"));
        // un ISBN13 de préfixe 979 n'a pas d'ISBN10
        assertThrows(IsbnException.class, () -> Isbn.transformeIsbn13en10("979-2-07-036822-7"));
    }

    @Test
    void chercheUnGroupe() {
        assertEquals("French language", IsbnUtil.getLibelleAgence("2"));
        assertNull(IsbnUtil.getLibelleAgence("6"));
        assertTrue(IsbnUtil.isEditeurValide("2", "07"));
        assertFalse(IsbnUtil.isEditeurValide("2", "070"));
    }

    @Test
    void refuseUnIsbnMalForme() {
        // nombre de blocs
        assertFalse(Isbn.valideIsbn10("0-30640615-2"));
        assertFalse(Isbn.valideIsbn13("978-0-306-406157"));
        // préfixe autre que 978 ou 979
        assertFalse(Isbn.valideIsbn13("977-0-306-40615-7"));
        // groupe inconnu
        assertFalse(Isbn.valideIsbn10("6-306-40615-2"));
        assertFalse(IsbnUtil.isEditeurValide("6", "306"));
        // éditeur de mauvaise longueur : 3064 est dans un rang d'éditeurs à 3 chiffres
        assertFalse(Isbn.valideIsbn10("0-3064-0615-2"));
        // mauvaise clé
        assertFalse(Isbn.valideIsbn10("0-306-40615-3"));
        assertFalse(Isbn.valideIsbn13("978-0-306-40615-8"));
        // un point décimal n'est pas un chiffre
        assertFalse(Isbn.ctrlIsbn10("0306406.52"));
        assertFalse(Isbn.ctrlIsbn13("97803064061.7"));
        assertFalse(Isbn.valideIsbn13("978-0-306-40615-."));
    }

    @Test
    void accepteUnEditeurAuBasDeSonRang() {
        // "00" est 0000000, borne basse du rang 0000000-1999999 (2 chiffres)
        assertTrue(Isbn.ctrlIsbn10("0002250101"));
        assertTrue(Isbn.valideIsbn10("0-00-225010-1"));
        // "200" est 2000000, borne basse du rang 2000000-6999999 (3 chiffres)
        assertTrue(IsbnUtil.isEditeurValide("0", "200"));
        assertTrue(IsbnUtil.isEditeurValide("0", "201"));
        // un code vide n'est dans aucun rang, même celui de 0 chiffre
        assertFalse(IsbnUtil.isEditeurValide("99951", ""));
    }
}
