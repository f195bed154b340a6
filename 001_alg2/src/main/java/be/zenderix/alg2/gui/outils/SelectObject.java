package be.zenderix.alg2.gui.outils;

import be.zenderix.alg2.dto.Dto;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Cet objet représente un outil de sélection individuelle d'un objet, tel qu'une personne, par exemples.
 * <p>
 * Ses constituants sont :
 * - un JTextField contenant le critère de sélection (ici, un numéro attribué à une entité dans un doamine donné)
 * - un bouton de recherche,
 * - un JLabel contenant la description de l'objet
 * <p>
 * Bien-sûr, la source de sélection est à trouver dans la classe qui hérite de cette classe.
 * <p>
 * L'entité à chercher est <b>Dto</b> à hérite de SelectGenerique.
 * Le critère de sélection est géré sous forme textuelle, car il permet de retrouver le plus simplemen possible
 * la description.
 * <p>
 * Cette méthode prévoit aussi une sélection via un bouton "?" qui ouvre une JDialog de sélection.
 * <p>
 * On peut rechercher l'entité via son identifiant interne dans la source de données.
 * <p>
 * Evidemment, le test de saisie d'une clé entraine le déclenchement des composants
 * associés en cascade (si l'entité n'a pas été trouvée, le champ de saisie du critère est vidé,
 * et une description avec le préfixe "clé fournie non trouvée !" est positionnée dans la description).
 * <p>
 * Le classe qui en hérite doit donc spécificer les éléments suivants :
 * 1) la classe implémentant "SelectObject" doit être générique évidemment, et préciser le Dto cherché.
 * 2) la largeur du JTextField contenant la clé sera initialiée via la méthode setLargeurCritere(int).
 * C'est ici que sont initialisées les largeurs des composants "centraux".
 * 3) la manipulation de l'affichage d'une description court est gérée par la méthode "getShortDescription"
 * et le label qui y est associé.
 * 4) la recherche d'une entité via une clé : trouveObjet(clé).
 * 5) la création si nécessaire d'un dialogue de sélection via la méthode .getPanelRecherche().
 */

public abstract class SelectObject<S, T extends Dto<?>> extends SelectGenerique<T> {
    // L'élément de saisie du critère de recherche.
    private JTextField crit;

    // le bouton de recherche
    private JButton rech;

    // le champ d'affichage de la description courte
    private JLabel shortDesc;

    // l'objet stocké
    private T objet;

    // la constante affichée si non trouvé
    private static final String NONTROUVE = "Clé fournie non trouvée!";

    // Le panel de recherche ~ JDialog
    private JDRechGenerique<S, T> dial;

    /**
     * Constructeur de base
     */
    protected SelectObject() {
        // Construction des composants
        crit = new JTextField();
        // The components are created before the listeners and before initLargeurs(). That method
        // is called from this constructor, so a subclass version runs before the subclass's own
        // field initialisers and can only rely on these components.
        rech = new JButton("?");
        shortDesc = new JLabel();

        // le layout
        FlowLayout fl = new FlowLayout();
        // Alignement à gauche
        fl.setAlignment(FlowLayout.LEFT);
        this.setLayout(fl);

        // Ajout des composants
        add(crit);
        // Added in this order, aligned left: the key field, the "?" button, then the description
        // label.
        add(rech);
        add(shortDesc);

        // Ajout des listeners
        rech.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Opens the search dialog. The same dialog instance is kept and reused on later
                // clicks.
                rechercheComplete();
            }
        });

        // action sur ENTER dans le champ du critère
        crit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Pressing ENTER and then leaving the field does not search twice. Once a lookup
                // has run, the field either holds the key of the new object or is empty with no
                // object, and rechercheObjet skips both cases.
                rechercheObjet();
            }
        });

        // perte de focus dans ce champ
        crit.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                // recherche d'objet
                rechercheObjet();

            }
        });

        // Les dimensions des composants centraux.
        init();

    }

    /**
     * Permet de rechercher un objet via la clé donnée par son identifiant externe.
     */
    private void rechercheObjet() {
        // Si l'identifiant n'est pas le même que l'objet
        if (!crit.getText().equals(getIdentifiant(objet))) {
            // Déclencher une recherche de l'objet via l'identifiant
            T nv = null;

            // Look for the object
            try {
                // Only reached when the text differs from the current object's key.
                // getIdentifiant(null) is "", so an empty field with no object does nothing.
                // Emptying the field while an object is shown looks up "" and, on a null result,
                // deselects. Any exception counts as not found.
                nv = trouveObjet(crit.getText());

            } catch (Exception ex) {
                // erreur ignorée : objet considéré comme non trouvé
            }
            // Mise en place dans l'affichage de l'éventuel nouvel objet.
            modAffichage(nv);
        }
    }

    /**
     * Permet de fixer la largeur du JTextField du critère de sélection.
     *
     * @param critere
     */
    protected void setLargeurCritere(int critere) {
        // The height is fixed at 20 pixels. For example, setLargeurCritere(80) gives a preferred
        // size of 80 x 20.
        crit.setPreferredSize(new Dimension(critere, 20));
    }

    /**
     * Permet d'initialiser les composants de la classe.
     */
    private void init() {

        // les largeurs des composants centraux
        this.initLargeurs();
    }

    /**
     * Permet de fixer la largeur des composants critère, shortdesc, etc...
     */
    protected abstract void initLargeurs();

    /**
     * Permet de rechercher un objet dans une dialog de sélection.
     * Si l'objet existe, le type de l'objet doit être l'objet recherché.
     */
    private void rechercheComplete() {
        // If getPanelRecherche() throws, the error is shown and dial stays null, so the next click
        // tries again. setVisible(true) only blocks here if the dialog is modal, and the selection
        // is read right after it. A null selection leaves the current object as it was.
        try {
            // Dial jamais créé
            if (dial == null) {
                // le faire
                dial = this.getPanelRecherche();
            }

            // fixer la position de la fenêtre
            dial.setLocationByPlatform(true);

            // Activer la fenêtre
            dial.setVisible(true);

            // Avec l'objet trouvé, le placer de notre côté
            T t = dial.getObjectSelected();

            // Objet trouvé : le prendre
            if (t != null) {
                // Voir l'affichage
                modAffichage(t);
            }

        } catch (MaJTableInitialisationException ex) {
            // Erreur signalée à l'utilisateur
            JOptionPane.showMessageDialog(this, "Recherche impossible : " + ex.getMessage());
        }

    }

    /**
     * Permet de modifier l'affichage
     *
     * @param t L'objet à afficher. Si null, la clé saisie est signalée comme non trouvée.
     */
    private void modAffichage(T t) {
        // Ancien objet
        T oldValue = objet;

        // Nouvel objet.
        objet = t;

        // Réinitialiser la description
        shortDesc.setForeground(Color.black);

        // Reset to black and empty first, so a red not-found message never stays next to a new
        // result.
        shortDesc.setText("");

        // With no object and an empty field, the label simply stays empty. Otherwise the typed
        // text moves into the message, for example "Clé fournie non trouvée!  (42)", and the field
        // is cleared. The change event is sent afterwards in every branch.
        if (objet == null) {
            // Si le champ de saisie est déjà vide, ne rien faire
            if (!crit.getText().equals("")) {
                // texte en rouge
                shortDesc.setForeground(Color.red);

                // Mémoriser le message du champ
                String c = crit.getText();

                // Non trouvé : effacer le champ de saisie.
                crit.setText("");

                // Puis le message
                shortDesc.setText(NONTROUVE + "  (" + c + ")");
            }

        } else {
            // Présentation du champ critère
            String s = getIdentifiant(t);

            // Mise à jour du champ
            crit.setText(s);

            // Le nouvel affichage de lib
            shortDesc.setText(getShortDescription(t));
        }

        // Faire le propertyChanged
        firePropertyChange(OBJECT_SELECTED, oldValue, objet);

    }

    /**
     * Permet de récupérer l'identifiant représentant l'entité en cours
     * Utilisé pour récupérer la clef que la couche métier comprend.
     * Par défaut, retourne la clef via la méthode getCle().
     *
     * @param t l'objet stocké dans ce SelectObject
     * @return l'identifiant via cet objet.
     */
    protected String getIdentifiant(T t) {
        // Remplacer par la méthode qui permet de donner l'identifiant externe
        return t != null ? getCle(t) + "" : "";
    }

    /**
     * Permet de récupérer la clef représentant l'entité en cours
     *
     * @param t
     * @return la clef de l'entité
     */
    protected abstract String getCle(T t);

    /**
     * Permet de récupérer la description courte de l'entité en cours
     *
     * @param t
     * @return une description courte à afficher dans le champ de description
     */
    protected abstract String getShortDescription(T t);

    /**
     * Cherche l'objet stocké en utilisant son identifiant externe.
     *
     * @param i
     * @return l'objet. Si l'objet n'a pas été trouvé, retourner null.
     * @throws Exception si une erreur est rencontrée.
     */
    protected abstract T trouveObjet(String i) throws Exception;

    /**
     * Cherche l'objet stocké en utilisant son identifiant interne.
     *
     * @param idObjet
     * @return l'objet. Si l'objet n'a pas été trouvé, retourner null.
     * @throws Exception si une erreur est rencontrée.
     */
    protected abstract T getObjectById(Object idObjet) throws Exception;

    /**
     * Recherche l'objet stocké en utilisant une autre méthode.
     * Le panel renvoyé doit être un JDRechGenerique dont les types des paramètres doivent être les mêmes
     * que S et T de cette classe.
     *
     * @return La JDialog de type JDRechGenerique.
     * @throws MaJTableInitialisationException si une erreur est rencontrée.
     */
    protected abstract JDRechGenerique<S, T> getPanelRecherche() throws MaJTableInitialisationException;

    /* (non-Javadoc)
     * @see javax.swing.JComponent#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean b) {
        // Appel du parent
        super.setEnabled(b);

        // les enabled
        crit.setEditable(b);
        // The key field becomes read-only rather than disabled. The description label is left
        // unchanged.
        rech.setEnabled(b);
    }

    /* (non-Javadoc)
     * @see be.zenderix.alg2.gui.outils.SelectGenerique#setSelectionByObject(be.zenderix.alg2.dto.Dto)
     */
    @Override
    public void setSelectionByObject(T sel) {
        // Shows the object as given, without reading it again. null takes the not-found path,
        // which shows a message only if the field still holds text.
        this.modAffichage(sel);
    }

    /* (non-Javadoc)
     * @see be.zenderix.alg2.gui.outils.SelectGenerique#setSelectionById(java.lang.Object)
     */
    @Override
    public void setSelectionById(Object obj) {
        try {
            // Any failure, including one from getObjectById, resets the display through
            // modAffichage(null).
            this.refreshById(obj);
        } catch (Exception ex) {
            // Reset affichage
            modAffichage(null);
        }

    }

    /* (non-Javadoc)
     * @see be.zenderix.alg2.gui.outils.SelectGenerique#refresh()
     */
    @Override
    public void refresh() throws Exception {
        // Reads the current object again by its external key. If there is no current object,
        // nothing happens. A null result switches the display to not found. An exception from
        // trouveObjet reaches the caller and leaves the display unchanged.
        if (objet != null) {
            // le rafraichir profondément
            modAffichage(trouveObjet(getIdentifiant(objet)));
        }
    }

    /* (non-Javadoc)
     * @see be.zenderix.alg2.gui.outils.SelectGenerique#refresh(be.zenderix.alg2.dto.Dto)
     */
    @Override
    public void refresh(T premier) throws Exception {
        // Only the key of premier is used. The object shown is the one trouveObjet returns, and a
        // null result means not found.
        if (premier == null) {
            // Le remettre à null
            modAffichage(null);

        } else {
            // Remettre l'objet depuis la BD : le rafraichir profondément
            modAffichage(trouveObjet(getIdentifiant(premier)));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see be.zenderix.alg2.gui.outils.SelectGenerique#refreshById(java.lang.Object)
     */
    @Override
    public void refreshById(Object t) throws Exception {
        if (t == null) {
            // Le remettre à null
            modAffichage(null);

        } else {
            // Looks up by internal id, whereas refresh goes through the external key.
            modAffichage(getObjectById(t));
        }
    }

    /* (non-Javadoc)
     * @see be.zenderix.alg2.gui.outils.SelectGenerique#getObjectSelected()
     */
    @Override
    public T getObjectSelected() {
        // This class never writes the inherited objectSelected field. The selection is kept in
        // objet.
        return objet;
    }

}
