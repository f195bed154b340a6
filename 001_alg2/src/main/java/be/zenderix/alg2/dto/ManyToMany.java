package be.zenderix.alg2.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Cette classe permet de gérer ce type de relation : les éléments peuvent être supprimés, simplement retirés, ou ajoutés.
 * Utilité : à chaque fin de saisie, on peut ignorer tout ou partie des modifications lancées.
 * <p>
 * En fin de traitement, on peut récupérer la liste des éléments ajoutés, supprimés , ou ceux restant..
 *
 * @param <T> est le type de l'élément.
 */
public class ManyToMany<T extends Dto> {

    /* les éléments
        - on les stocke dans une HashMap, pour savoir s'ils ont été persistés, et s'ils sont retirés.
        - Utilité du flag : ne pas récupérer les éléments retirés comme devant être supprimés dans la BD s'ils n'y
          sont pas encore, et ne pas récupérer les éléments remis en place mais à retirer s'ils y sont déjà, et ne pas
          récupérer les éléments à retirer s'ils n'y sont pas.

     */
    private Map<T, ElementLie<T>> elements;


    /**
     * Constructeur principal
     */
    public ManyToMany() {
        // Initialisation de la map interne
        elements = new HashMap<>();

    }

    /**
     * Constructeur permettant d'initialiser la collection d'éléments
     * @param col
     */
    public ManyToMany(Collection<T> col) {

        // The delegating call must run first so the map exists before the loop fills it.
        this();

        // Every element given here is recorded as already persisted. A null collection throws
        // NullPointerException in this loop. Elements that are equal collapse into one entry,
        // because the element itself is the map key.
        for (T t : col) {
            // Ajouter les éléments, marqués comme déjà persistés
            elements.put(t, new ElementLie<>(true, t));
        }


    }

    /**
     * Ajoute l'élément demandé : s'il était à supprimer, retire simplement la demande de suppression.
     * S'il n'était pas là, il sera à ajouter.
     *
     * @param t L'élément à ajouter
     */
    public void addElement(T t) {

        // Récupérer l'élément géré
        ElementLie<T> el = elements.get(t);

        // Y a-t-il quelque chose?
        if (el == null) {
            // non : mettre quelque chose
            elements.put(t, new ElementLie<>(t));

        } else {
            // oui : retirer la demande d'enlèvement.
            el.setOte(false);
        }
    }

    /**
     * Supprime l'élément demandé : si l'élément était à ajouter, on l'oublie simplement.
     *
     * @param t L'élément à retirer
     */
    public void removeElement(T t) {

        // Récupérer l'élément géré
        ElementLie<T> el = elements.get(t);

        // s'il existe
        if (el != null) {
            // Mais était à ajouter ou restant
            if (el.isDejaPersiste()) {
                // il y était : mettre une demande de retrait
                el.setOte(true);
            } else {
                // non pas persisté : on l'oublie simplement
                elements.remove(t);
            }
        }

    }

    /**
     * Retourne les éléments à ajouter :
     * si non persisté
     *
     * @return
     */
    public Collection<T> getAAjouter() {

        // Collection à retourner
        Collection<T> aAjouter = new ArrayList<>();

        // Parcourir la map
        for (ElementLie<T> el : elements.values()) {
            // Elément non dejà là : à déterminer
            if (!el.isDejaPersiste()) {
                // Reste à ajouter
                aAjouter.add(el.getElement());
            }
        }

        // A non-persisted entry is never flagged as removed, because removeElement deletes it
        // outright. So every non-persisted entry is a pending addition. The order follows the
        // HashMap, not the order of the calls.
        return aAjouter;
    }

    /**
     * Retourne les éléments à retirer :
     * si persisté, et à supprimer
     *
     * @return
     */
    public Collection<T> getARetirer() {

        // Collection à retourner
        Collection<T> aRetirer = new ArrayList<>();

        // Parcourir la map
        for (ElementLie<T> el : elements.values()) {
            // Elément déjà là : à déterminer
            if (el.isDejaPersiste()) {
                // et à enlever
                if (el.isOte()) {
                    // Reste à retirer
                    aRetirer.add(el.getElement());
                }
            }
        }

        // Example: built from {A, B}, then removeElement(B) and addElement(C) give {B} here and
        // {C} from getAAjouter. A later addElement(B) clears the flag, and B leaves this list.
        return aRetirer;
    }

    /**
     * Retourne les éléments actuellement présents
     * <p>
     * Critères :
     * - persistés et non à supprimer
     * - pas persistés
     *
     * @return
     */
    public Collection<T> getPresents() {

        // Collection à retourner
        Collection<T> presents = new ArrayList<>();

        // Parcourir la map
        for (ElementLie<T> el : elements.values()) {
            // Elément déjà là : à déterminer
            if (el.isDejaPersiste()) {
                // et non enlevé
                if (!el.isOte()) {
                    // Reste
                    presents.add(el.getElement());
                }
            } else {
                // pas persisté : présent
                presents.add(el.getElement());

            }
        }

        // This is every entry except the persisted ones flagged as removed. With the example above
        // it gives {A, C}.
        return presents;

    }

    /**
     * On a une modification si parmi les éléments, certains sont
     * déjà persistés et sont à supprimer, ou s'ils ne sont pas persistés
     * ils sont présents.
     *
     * @return
     */
    public boolean isModified() {

        // Parcourir les éléments
        for (ElementLie<T> el : elements.values()) {

            // élément persisté et à ôter, ou pas persisté : modified
            if ((el.isDejaPersiste() && el.isOte()) || (!el.isDejaPersiste())) {
                // The second test alone covers every pending addition, and the first covers every
                // pending removal. Removing a persisted element and then adding it back leaves
                // nothing modified.
                return true;
            }

        }

        // Also reached when the map is empty.
        return false;
    }

    /**
     * Cette classe interne modélise un élément "possible".
     * Critères :
     * - element est l'élément géré
     * - dejaPersiste : si vrai, l'élément est déjà enregistré dans la source de données.
     * - ote : si vrai, alors on signale que cet élément est à supprimer
     */
    private class ElementLie<T extends Dto> {

        // déjà persisté?
        private boolean dejaPersiste;

        // à enlever?
        private boolean ote;

        // l'élément de l'association géré
        private T element;

        /**
         * Constructeur principal :
         * - si déjà là, dejaPersiste est vrai.
         * - si ça vient d'être saisi : faux.
         * - l'élément doit être persistant
         *
         * @param persistant L'info sur l'antériorité
         * @param element    L'élément en cause
         */
        private ElementLie(boolean persistant, T element) {
            // Vérif de l'élément : il doit être persistant.
            if (!element.isPersistant()) {
                // This check runs for both constructors, so addElement also rejects an element
                // that is not persistant, before the map is changed. A null element fails earlier,
                // with NullPointerException on this call.
                throw new IllegalArgumentException("Le Dto [" + element.getClass() + "] fourni doit être persistant!");
            }
            // Mém de la donnée
            this.dejaPersiste = persistant;

            // Init d'élément
            this.element = element;
        }

        /**
         * Constructeur usuel
         *
         * @param element L'élément à géré
         */
        private ElementLie(T element) {
            // Appel au constructeur primitif
            this(false, element);
        }

        /**
         * permet de savoir si l'élément est dans une source de données
         *
         * @return
         */
        private boolean isDejaPersiste() {
            return dejaPersiste;
        }

        /**
         * Permet de récupérer l'élément géré
         *
         * @return l'élémen géré
         */
        private T getElement() {
            return element;
        }

        /**
         * Permet de remplacer l'élément géré
         *
         * @param element le nouvel élément géré
         */
        private void setElement(T element) {
            // The map key is left as it was, so reads return the new object while lookups still go
            // by the old key.
            this.element = element;
        }

        /**
         * Permet de savoir si cet élément est à supprimer
         * @return
         */
        private boolean isOte() {
            return ote;
        }

        /**
         * Oter ou bien rétablir l'élément géré
         * @param ote l'état de l'élément géré
         */
        private void setOte(boolean ote) {
            // The flag only counts for persisted entries. getAAjouter, getPresents and isModified
            // ignore it on the others.
            this.ote = ote;
        }
    }
}
