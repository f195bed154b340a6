package be.zenderix.alg2.gui.outils;

import be.zenderix.alg2.dto.Dto;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.Objects;

import javax.swing.JComboBox;

/**
 * this class permits to select a object from a collection <br>
 * by dynamically modifying the elements via setModel()
 * <p>
 * The fixed object must be any Dto (by the way extending SelectGenerique).
 * Modifying the model after constructor being called is always possible.
 *
 * @param <T>
 */
public abstract class SelectParCombo<T extends Dto<?>> extends SelectGenerique<T> {

    // Array of elements whose labels are displayed in the combo box.
    private T[] model;

    // Is an item representing no selection present in the combo box ?
    private boolean representeNonSelection = false;

    // The combo box handled by the programm
    private JComboBox maCombo;

    // Name of the method used to get a label from element in the array of objects.
    private String methodGetLib;

    // Name of the method used to get the identifier from element in the array of objects.
    private String methodGetId;


    /**
     * The instanciator of this class.
     *
     * @param model                  The array of elements to display in the combo box.
     * @param representeNonSelection indicates if a non-selection item is initially present in the combo box
     * @param methodGetId            name of the method giving the identifier of an element
     * @param methodGetLib           name of the method giving the label of an element ("toString" if null)
     */
    public SelectParCombo(T[] model, boolean representeNonSelection, String methodGetId, String methodGetLib) {
        this(representeNonSelection, methodGetId, methodGetLib);

        // Runs after the other constructor has set representeNonSelection and the label method,
        // both of which setModel needs.
        this.setModel(model);
    }

    public SelectParCombo(boolean representeNonSelection, String methodGetId, String methodGetLib) {
        // Call to the parent
        super();
        this.setLayout(new BorderLayout());

        // Creating the combo box
        maCombo = new JComboBox<>();

        // Registered while the combo is still empty. removeAllItems and addItem in setModel later
        // trigger this listener, so setModel sends selection events.
        maCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // Selection occurs in the combo-box.
                gereSelection();
            }
        });

        // Inserting the combo box in this container
        this.add(maCombo);

        this.representeNonSelection = representeNonSelection;

        // Setting method to get labels from selected object
        this.methodGetLib = methodGetLib != null ? methodGetLib : "toString";
        // methodGetId has no default. A null name makes every lookup in setSelectionById fail,
        // which ends with no selection.
        this.methodGetId = methodGetId;
    }

    /**
     * Handling the new selection: sending propertyChange event if selection is modified.
     */
    private void gereSelection() {
        // Old value
        T oldValue = objectSelected;

        // Getting the selection from index
        int selIndex = maCombo.getSelectedIndex() - (representeNonSelection ? 1 : 0);

        // No selection is done : signaling it by a null reference.
        if (selIndex <= -1) {
            objectSelected = null;
        } else {
            // Example: with the placeholder at combo index 0, index 3 maps to model[2]. Index 0,
            // or -1 when nothing is selected, gives a negative value and so null.
            objectSelected = model[selIndex];
        }

        // Throwing event
        firePropertyChange(SelectGenerique.OBJECT_SELECTED, oldValue, objectSelected);
    }

    /**
     * Permits to fixe the array of elements that is used by the combo box.
     *
     * @param mesT The array of objects
     */
    public final void setModel(T[] mesT) {

        // Updating the combo box
        maCombo.removeAllItems();

        // New information: verification
        if (mesT == null) {
            // Items are removed before this check, so a null array still empties the combo. model
            // must be set before the first addItem, because adding to an empty combo selects that
            // item and runs gereSelection, which indexes model.
            throw new IllegalArgumentException("Le tableau des valeurs à afficher ne peut être null!");
        }

        // New information: we update the internal array
        model = mesT;

        // Adding no selection: we update the combo box
        if (representeNonSelection) {
            maCombo.addItem("---------------");
        }

        // reflexive object
        Method m = null;

        // libellé
        for (T t : model) {

            // gereSelection and setSelectionView expect exactly one item per element, in array
            // order: an element whose label cannot be read gets an empty one.
            Object lib = "";
            try {
                if ((m == null) || !m.getDeclaringClass().isInstance(t)) {
                    // The method is looked up on the first element's class, and again for an
                    // element of another class.
                    m = t.getClass().getMethod(methodGetLib);
                }
                lib = m.invoke(t);

            } catch (Exception ex) {
            }
            maCombo.addItem(new Libelle(lib));

        }

    }


    /*
     * (non-Javadoc)
     *
     * @see be.zenderix.alg2.gui.outils.SelectGenerique#setSelectionByObject(be.zenderix.alg2.dto.Dto)
     */
    @Override
    public void setSelectionByObject(T sel) {

        // Testing existence
        if (sel != null) {
            // Selecting via reference
            int i = 0;
            // Matches with equals, and the first match wins. No match leaves i equal to
            // model.length, which setSelectionView treats as no selection.
            while ((i < model.length) && (!model[i].equals(sel))) {
                i++;
            }

            // Setting view
            setSelectionView(i);

        } else {
            // No selection
            setSelectionView(-1);
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see be.zenderix.alg2.gui.outils.SelectGenerique#setSelectionById(java.lang.Object)
     */
    @Override
    public void setSelectionById(Object objId) {

        // Démarrer la recherche
        int i = 0;
        boolean trouve = false;

        // reflexive object
        Method m = null;

        while ((i < model.length) && (!trouve)) {
            try {
                if ((m == null) || !m.getDeclaringClass().isInstance(model[i])) {
                    // Taken from model[0]'s class, and again for an element of another class. With
                    // an empty array the loop never runs and i stays 0, which setSelectionView
                    // turns into no selection.
                    m = model[i].getClass().getMethod(methodGetId);
                }
                // Objet trouvé?
                if (m.invoke(model[i]).equals(objId)) {
                    // An element whose id is null, or that throws, is skipped. A null objId
                    // matches nothing.
                    trouve = true;
                } else {
                    i++;
                }
            } catch (Exception ex) {
                // élément illisible : passer au suivant
                i++;
            }
        }

        // Recherche effectuée : mettre à jour la selection
        setSelectionView(i);

    }

    /**
     * Permet d'updating the index to be displayed
     *
     * @param i
     */
    private void setSelectionView(int i) {

        // Si liste vide ou index out of bounds : reset
        if ((model.length == 0) || (i < 0) || (i >= model.length)) {

            // Updating the combo box with no selected.
            if (representeNonSelection) {
                // Index 0 is the placeholder, which gereSelection maps to null.
                maCombo.setSelectedIndex(0);
            } else {
                // Leaves the combo with no selected item (index -1), which gereSelection maps to
                // null.
                maCombo.setSelectedItem(null);
            }

        } else {
            // Updating the combo box with the selected element.
            // if presence of no selection message,
            // increasing index by one : index=0 is no-selected.
            if (representeNonSelection) {
                // Shifted by one to step past the placeholder, so model[2] is combo index 3.
                maCombo.setSelectedIndex(i + 1);
            } else {
                maCombo.setSelectedIndex(i);
            }
        }

    }

    /* (non-Javadoc)
     * @see be.zenderix.alg2.gui.outils.SelectGenerique#getObjectSelected()
     */
    @Override
    public T getObjectSelected() {
        // we return the selected object.
        return objectSelected;
    }

    /* (non-Javadoc)
     * @see javax.swing.JComponent#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean b) {
        // Appel du parent
        super.setEnabled(b);

        maCombo.setEnabled(b);

    }

    /**
     * An item of the combo box: it shows an element's label and equals only itself, since the
     * combo box finds the selected index by equals, and two elements may have the same label.
     */
    private static class Libelle {
        private final Object lib;

        Libelle(Object lib) {
            this.lib = lib;
        }

        @Override
        public String toString() {
            return Objects.toString(lib, "");
        }
    }

}
