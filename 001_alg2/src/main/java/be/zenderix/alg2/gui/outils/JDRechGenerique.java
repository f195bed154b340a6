package be.zenderix.alg2.gui.outils;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Collections;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Cette classe est une dialog générique pour l'affichage d'un écran de recherche. Elle est composée comme suit :
 * - un panel de saisie des critères de recherche
 * - une JTable montrant les résultats sous forme tabulaire
 * - un bouton de recherche selon les critères saisis
 * - un bouton de sélection d'un objet
 * L'idée là derrière, c'est que la partie graphique, qui reste relativement constamment la même, est intégrée à une seule
 * classe. Les critères qui varient d'un appel à l'autre sont gérés "ailleurs".
 * Cette classe est utilisée par SelectObject.
 * Veuiller noter que cette classe est paramétrée par deux types :
 * - <S> représente la structure contenant les critères de sélection. Un seul objet de type <S> sera utilisé
 * comme paramètre de chargement.
 * - <D> représente le type d'un élément de la liste. Donc, il y aura autant de D
 * que d'éléments de la liste des résultats.
 */
public abstract class JDRechGenerique<S, D> extends JDialog {

    // l'objet sélectionné
    private D objectSelected;

    // panel saisie de paramètres
    private JPCritSelGenerique<S> criteres;

    // JTable des résultats après chargement
    private MaJTable<D> jTable;

    // Boutons "Rechercher" et "Selectionné"
    private JButton bRech, bSelectionne;

    /**
     * Constructeur principal : initie la dialogue.
     * Les composants, et leur positionnement sont ici codés "en dur".
     *
     * @param parent la frame parent
     * @param modal boolean indiquant si la fenêtre est modale ou non
     * @param title le titre de la dialogue
     * @param crit Le panel de saisie des critères de recherche
     * @param jT La JTable des données
     */
    public JDRechGenerique(Frame parent, boolean modal, String title, JPCritSelGenerique<S> crit, MaJTable<D> jT) {

        // Appel au constructeur de JDialog
        super(parent, modal);

        // Le layout
        BoxLayout l = new BoxLayout(this.getContentPane(), BoxLayout.Y_AXIS);

        // Positionner le layout
        this.setLayout(l);

        // Init du panel critères
        this.criteres = crit;

        // Init de la JTable des données
        this.jTable = jT;

        // Init du titre
        if ((title != null) && (!title.equals(""))) {
            // A null or empty title leaves the dialog without a title.
            this.setTitle(title);
        }

        // Init des boutons
        this.bRech = new JButton("Chercher");

        // This button stays disabled until the table reports a non-null selection, so it can only
        // close the dialog once a row is chosen.
        this.bSelectionne = new JButton("Sélectionner");

        // Enabled du bouton Sélectionner
        bSelectionne.setEnabled(false);

        // Action de recherche : lancement de la recherche !
        bRech.addActionListener(new ActionListener() {
            // The search runs on the Swing event thread, so the dialog does not respond until
            // recherche(S) returns.
            @Override
            public void actionPerformed(ActionEvent e) {
                // Et on recherche : m.a.j. de la jTable des résultats.
                recherche();

            }
        });

        // Ajout d'un listener lié à la JTable pour récupérer l'objet sélectionné par l'utilisateur
        // dans la liste des résultats.
        jTable.addPropertyChangeListener(MaJTable.PROPERTY_EVENT_SELECT, new PropertyChangeListener() {
            // The cast is unchecked: if the table publishes something other than a D, no error is
            // raised here. A null new value disables the button again.
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                // récupérer et mémoriser l'objet ...
                objectSelected = (D) evt.getNewValue();

                // ... pour maj le bouton
                bSelectionne.setEnabled(objectSelected != null);

            }
        });

        // Action de sélection : sortie de la dialogue !
        bSelectionne.addActionListener(new ActionListener() {
            // dispose() closes the dialog. With a modal dialog, the caller's setVisible(true) then
            // returns, and the caller can read getObjectSelected().
            @Override
            public void actionPerformed(ActionEvent e) {
                // Sélction effectuée : sortir !
                dispose();
            }
        });

        // Ajout du panel de saisie des critères
        this.add(criteres);

        // Intermédiare bouton Rechercher via un FlowLayout vers la droite
        JPanel panelIntermediaire = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        // Stockage du bouton Rechercher
        panelIntermediaire.add(bRech);

        // Ajout de ce panel, et donc du bouton Rechercher...
        this.add(panelIntermediaire);

        // ... suivi par l'affichage de la table
        this.add(jTable);

        // Panel Intermédiaire bouton Sélectionner via un FlowLayout vers la droite
        panelIntermediaire = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        // Stockage du bouton Sélectionner
        panelIntermediaire.add(bSelectionne);

        // Ajout du panel et du bouton Sélectionner
        this.add(panelIntermediaire);

        // Voilà!
        this.pack();

    }

    /**
     * Lancer la recherche avec les critères saisis par l'utilisateur
     */
    private void recherche() {
        // If the subclass search throws, the table is emptied, so no earlier row passes for a
        // result, and the error is shown to the user.
        try {
            // Récupérer les critères, et les transmettre à la méthode abstraite de recherche.
            jTable.setData(this.recherche(criteres.getCriteres()));

        } catch (Exception ex) {
            // Erreur : plus aucun résultat, et l'erreur est signalée
            jTable.setData(Collections.<D>emptyList());
            JOptionPane.showMessageDialog(this, "Recherche impossible : " + ex.getMessage());
        }
    }

    /**
     * Retourne l'objet sélectionné
     *
     * @return
     */
    public D getObjectSelected() {
        // Holds the last row chosen in the table, even if the dialog was closed another way, and
        // it carries over when the same dialog instance is shown again. It is null if no row was
        // ever chosen.
        return objectSelected;
    }

    /**
     * Cette méthode doit retourner une collection d'objets du type demandé aprés l'exécution de la requête.
     * @param criteria Les critères de recherche
     * @return une collection d'objets du type demandé
     * @throws Exception si une erreur a été rencontrée
     */
    protected abstract Collection<D> recherche(S criteria) throws Exception; // à implémenter !
}
