import be.zenderix.alg2.dto.Dto;
import be.zenderix.alg2.dto.ManyToMany;
import be.zenderix.alg2.gui.outils.JDRechGenerique;
import be.zenderix.alg2.gui.outils.JPCritSelGenerique;
import be.zenderix.alg2.gui.outils.MaJTable;
import be.zenderix.alg2.gui.outils.MaJTableInitialisationException;
import be.zenderix.alg2.gui.outils.SelectGenerique;
import be.zenderix.alg2.gui.outils.SelectObject;
import be.zenderix.alg2.gui.outils.SelectParCombo;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Exemple des outils de sélection, sur quelques livres gardés en mémoire : un SelectParCombo, et un
 * SelectObject dont le bouton "?" ouvre une JDRechGenerique. Chaque sélection est affichée sur la console.
 */
public class ExempleSelection {

    // les livres "de la source de données"
    static final List<Livre> LIVRES = Arrays.asList(new Livre(1, "Germinal"), new Livre(2, "Candide"),
            new Livre(3, "Les Misérables"), new Livre(4, "Le Rouge et le Noir"));

    public static void main(String[] args) {
        // ManyToMany : deux livres enregistrés, on en retire un et on en ajoute un autre
        ManyToMany<Livre> lies = new ManyToMany<>(LIVRES.subList(0, 2));
        lies.removeElement(LIVRES.get(1));
        lies.addElement(LIVRES.get(2));
        System.out.println("à ajouter : " + lies.getAAjouter() + ", à retirer : " + lies.getARetirer()
                + ", présents : " + lies.getPresents() + ", modifié : " + lies.isModified());

        SwingUtilities.invokeLater(() -> {
            JFrame f = new JFrame("Exemple de sélection");
            f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            f.setLayout(new GridLayout(2, 2));
            f.add(new JLabel("Par combo :"));
            f.add(ecoute(new ComboLivres()));
            f.add(new JLabel("Par numéro :"));
            f.add(ecoute(new SelectLivre()));
            f.pack();
            // de la place, sur une ligne, pour la description du livre choisi par son numéro ou pour le
            // message d'une clé non trouvée
            f.setSize(700, f.getHeight());
            f.setVisible(true);
        });
    }

    // affiche chaque sélection sur la console
    static SelectGenerique<Livre> ecoute(SelectGenerique<Livre> s) {
        s.addPropertyChangeListener(SelectGenerique.OBJECT_SELECTED,
                e -> System.out.println("sélectionné : " + e.getNewValue()));
        return s;
    }

    static Livre trouve(Object id) {
        for (Livre l : LIVRES) {
            if (l.getId().equals(id)) {
                return l;
            }
        }
        return null;
    }

    /**
     * Le Dto de l'exemple.
     */
    public static class Livre extends Dto<Integer> {
        private String titre;

        Livre(int id, String titre) {
            this.id = id;
            this.titre = titre;
        }

        public String getTitre() {
            return titre;
        }

        @Override
        public String toString() {
            return titre;
        }
    }

    /**
     * Choix d'un livre dans une combo.
     */
    static class ComboLivres extends SelectParCombo<Livre> {
        ComboLivres() {
            super(LIVRES.toArray(new Livre[0]), true, "getId", "getTitre");
        }

        @Override
        public void refresh() {
            setSelectionByObject(getObjectSelected());
        }

        @Override
        public void refresh(Livre premier) {
            setSelectionByObject(premier);
        }

        @Override
        public void refreshById(Object id) {
            setSelectionById(id);
        }
    }

    /**
     * Choix d'un livre par son numéro, ou par une recherche sur son titre.
     */
    static class SelectLivre extends SelectObject<String, Livre> {
        @Override
        protected void initLargeurs() {
            setLargeurCritere(40);
        }

        @Override
        protected String getCle(Livre t) {
            return t.getId() + "";
        }

        @Override
        protected String getShortDescription(Livre t) {
            return t.getTitre();
        }

        @Override
        protected Livre trouveObjet(String i) {
            return trouve(Integer.valueOf(i));
        }

        @Override
        protected Livre getObjectById(Object idObjet) {
            return trouve(idObjet);
        }

        @Override
        protected JDRechGenerique<String, Livre> getPanelRecherche() throws MaJTableInitialisationException {
            // les critères : un morceau du titre
            JPCritSelGenerique<String> crit = new JPCritSelGenerique<String>() {
                private JTextField titre = new JTextField(15);

                {
                    add(new JLabel("Titre contenant :"));
                    add(titre);
                }

                @Override
                public void setSel(String sel) {
                    titre.setText(sel);
                }

                @Override
                public String getCriteres() {
                    return titre.getText();
                }
            };
            MaJTable<Livre> table = new MaJTable<>(Livre.class, new String[]{"Numéro", "Titre"},
                    new String[]{"getId", "getTitre"});
            return new JDRechGenerique<String, Livre>(null, true, "Recherche d'un livre", crit, table) {
                @Override
                protected Collection<Livre> recherche(String criteria) {
                    List<Livre> res = new ArrayList<>();
                    for (Livre l : LIVRES) {
                        if (l.getTitre().contains(criteria)) {
                            res.add(l);
                        }
                    }
                    return res;
                }
            };
        }
    }
}
