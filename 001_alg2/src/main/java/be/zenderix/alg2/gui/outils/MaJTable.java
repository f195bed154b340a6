package be.zenderix.alg2.gui.outils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Cette table affiche une collection d'objets, un objet par ligne. Chaque colonne montre la valeur rendue
 * par une méthode de l'objet, trouvée par réflexion via son nom.
 * <p>
 * Toute sélection d'une ligne est signalée via l'événement PROPERTY_EVENT_SELECT, dont la nouvelle valeur
 * est l'objet de la ligne (null si aucune ligne n'est sélectionnée).
 * Utilisée par JDRechGenerique.
 *
 * @param <D> Le type d'un élément de la liste.
 */
public class MaJTable<D> extends JScrollPane {

    /**
     * Nom de l'événement signalant que la sélection a été modifiée.
     */
    public static final String PROPERTY_EVENT_SELECT = "ObjetSelectionne";

    // les éléments affichés
    private List<D> donnees = new ArrayList<>();

    // l'élément sélectionné
    private D selection;

    // les titres des colonnes
    private String[] titres;

    // les méthodes donnant la valeur de chaque colonne
    private Method[] methodes;

    // le modèle de la table
    private AbstractTableModel modele;

    /**
     * Constructeur principal : initie le modèle des colonnes.
     *
     * @param classe   la classe des éléments affichés
     * @param titres   les titres des colonnes
     * @param methodes les noms des méthodes donnant la valeur de chaque colonne
     * @throws MaJTableInitialisationException si une méthode est inconnue, ou si titres et méthodes
     *                                         ne sont pas en même nombre.
     */
    public MaJTable(Class<D> classe, String[] titres, String[] methodes) throws MaJTableInitialisationException {
        // Autant de titres que de méthodes
        if (titres.length != methodes.length) {
            throw new MaJTableInitialisationException("Les titres et les méthodes ne sont pas en même nombre!");
        }
        this.titres = titres;

        // Recherche des méthodes
        this.methodes = new Method[methodes.length];
        for (int i = 0; i < methodes.length; i++) {
            try {
                this.methodes[i] = classe.getMethod(methodes[i]);
            } catch (NoSuchMethodException ex) {
                throw new MaJTableInitialisationException("Méthode inconnue : " + methodes[i]);
            }
        }

        // Le modèle : une ligne par élément, une colonne par méthode
        modele = new AbstractTableModel() {
            @Override
            public int getRowCount() {
                return donnees.size();
            }

            @Override
            public int getColumnCount() {
                return MaJTable.this.methodes.length;
            }

            @Override
            public String getColumnName(int col) {
                return MaJTable.this.titres[col];
            }

            @Override
            public Object getValueAt(int row, int col) {
                try {
                    return MaJTable.this.methodes[col].invoke(donnees.get(row));
                } catch (Exception ex) {
                    // valeur illisible : rien à afficher
                    return null;
                }
            }
        };

        // La table, une seule ligne sélectionnable
        final JTable table = new JTable(modele);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Signaler chaque changement de sélection
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting()) {
                    D oldValue = selection;
                    int row = table.getSelectedRow();
                    selection = (row < 0) ? null : donnees.get(row);
                    firePropertyChange(PROPERTY_EVENT_SELECT, oldValue, selection);
                }
            }
        });

        setViewportView(table);
    }

    /**
     * Affiche les éléments donnés, un par ligne. La sélection est perdue.
     *
     * @param data les éléments à afficher
     */
    public void setData(Collection<D> data) {
        donnees = new ArrayList<>(data);
        modele.fireTableDataChanged();
    }
}
