/*
 * Uses JUnit to check how ManyToMany tracks changes to a set of linked books against the list it
 * was built from. It also checks that Dto equality, based on class and key, makes a reread copy
 * count as the same element. Three books with keys 1 to 3 serve as fixtures, and each test builds
 * its own ManyToMany.
 */
package be.zenderix.alg2.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ManyToManyTest {

    private Livre a = new Livre(1, "A");
    private Livre b = new Livre(2, "B");
    private Livre c = new Livre(3, "C");

    @Test
    void suitLesAjoutsEtLesRetraits() {
        ManyToMany<Livre> lies = new ManyToMany<>(List.of(a, b));
        assertFalse(lies.isModified());

        // Starting from {A, B}, removing B (which was in the initial list) is expected to record
        // it as to remove, and adding C (which was not) as to add, leaving A and C present.
        lies.removeElement(b);
        lies.addElement(c);
        assertEquals(List.of(b), new ArrayList<>(lies.getARetirer()));
        assertEquals(List.of(c), new ArrayList<>(lies.getAAjouter()));
        assertEquals(Set.of(a, c), new HashSet<>(lies.getPresents()));
        assertTrue(lies.isModified());

        // une copie de B relue depuis la source est le même élément : le retrait est annulé
        lies.addElement(new Livre(2, "B relu"));
        // C n'était pas persisté : il est simplement oublié
        lies.removeElement(c);
        // After the two undoing calls, both pending lists are expected to be empty and the present
        // set back to {A, B}, so isModified is false even though four changes were made.
        assertTrue(lies.getARetirer().isEmpty());
        assertTrue(lies.getAAjouter().isEmpty());
        assertEquals(Set.of(a, b), new HashSet<>(lies.getPresents()));
        assertFalse(lies.isModified());
    }

    @Test
    void refuseUnDtoSansCle() {
        ManyToMany<Livre> lies = new ManyToMany<>();
        // A book whose key is null is refused with IllegalArgumentException, and the failed add
        // must leave nothing present.
        assertThrows(IllegalArgumentException.class, () -> lies.addElement(new Livre(null, "sans clé")));
        assertTrue(lies.getPresents().isEmpty());
    }

    @Test
    void egaliteParClasseEtCle() {
        // Only the key counts, not the title, and Dto.hashCode uses the key's hash, so equal keys
        // also give equal hash codes.
        assertEquals(a, new Livre(1, "A relu"));
        assertEquals(a.hashCode(), new Livre(1, "A relu").hashCode());
        assertNotEquals(a, b);
        // sans clé, un Dto n'est égal qu'à lui-même
        Livre sansCle = new Livre(null, "A");
        assertEquals(sansCle, sansCle);
        assertNotEquals(sansCle, new Livre(null, "A"));
        // même clé, autre classe
        Dto<Integer> autre = new Dto<Integer>() {
        };
        // The test sits in the dto package, so it can set the protected id directly; the anonymous
        // subclass has another getClass(), so Dto.equals rejects it despite key 1.
        autre.id = 1;
        assertNotEquals(a, autre);
    }
}
