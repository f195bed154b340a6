package be.zenderix.alg2.gui.outils;

import be.zenderix.alg2.dto.Dto;

import javax.swing.JPanel;

/**
 * Le panel de l'API contenant un moyen de sélection d'un objet.
 * <p>
 * Les classes héritant de cette classe signalent tout changement de sélection
 * via l'événement OBJECT_SELECTED.
 *
 * @param <T> Le type d'objet à gérer.
 */
public abstract class SelectGenerique<T extends Dto<?>> extends JPanel {
    /**
     * L'objet sélecté.
     */
    protected T objectSelected;

    /**
     * Nom de l'événement signalant que la sélection a été modifiée.
     */
    public static final String OBJECT_SELECTED = "ObjectChanged";

    /**
     * permet de récupérer l'objet sélecté.
     *
     * @return
     */
    public T getObjectSelected() {
        // Events are sent under the name "ObjectChanged", which is the value of OBJECT_SELECTED.
        // Listeners get the old and new values, and no event goes out when the two are equal.
        // Subclasses that keep the selection in another field override this getter.
        return objectSelected;
    }

    /**
     * Permet de sélectionner un objet.
     *
     * @param sel
     */
    public abstract void setSelectionByObject(T sel);

    /**
     * Permet de sélectionner un objet via son identifiant (ou clé).
     *
     * @param obj
     */
    public abstract void setSelectionById(Object obj);


    /**
     * Permet de "rafraichir" l'objet courant.
     * L'objet courant doit pointer sur un objet déjà enregistré dans la base de données.
     *
     * @throws Exception Si l'objet courant n'existe plus
     */
    public abstract void refresh() throws Exception;

    /**
     * Permet de rafraichir l'état de l'objet donné depuis la BD, et le sélectionner.
     *
     * @param premier l'objet à rafraichir et sélectionner
     * @throws Exception si l'objet n'existe pas.
     */
    public abstract void refresh(T premier) throws Exception;

    /**
     * Permet de rafraichir l'état de la sélection depuis la BD, et le sélectionner.
     * L'objet est trouve par son idObjet.
     *
     * @param t l'identifiant interne de l'objet
     * @throws Exception si une erreur est rencontrée lors du rafraichissement
     */
    public abstract void refreshById(Object t) throws Exception;

}
