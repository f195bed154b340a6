package be.zenderix.alg2.plan.mvc.view;

import be.zenderix.alg2.plan.mvc.concept.NonExistentPlanException;
import be.zenderix.alg2.plan.mvc.concept.PersistenceException;
import be.zenderix.alg2.plan.mvc.concept.PlanModel;
import be.zenderix.alg2.plan.mvc.model.FilePlanModel;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Main window of the plan editor: the edit, distance and path views side by side, each under a
 * title, and a "Plan" menu to make a new plan, open one and save it by name.
 */
public class PlanFrame extends JFrame {

    private PlanModel model;

    /**
     * Constructs the window over the given model.
     * @param model the given plan model
     */
    public PlanFrame(PlanModel model) {
        this.model = model;
        setDefaultCloseOperation(EXIT_ON_CLOSE);

        // The three views side by side
        JPanel views = new JPanel(new GridLayout(1, 3, 10, 0));
        views.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        views.add(titled("Édition", new EditGridView(model)));
        views.add(titled("Distances", new DistanceGridView(model)));
        views.add(titled("Chemin", new PathGridView(model)));
        add(views);

        // The "Plan" menu
        JMenu menu = new JMenu("Plan");
        JMenuItem item = new JMenuItem("Nouveau…");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                newPlan();
            }
        });
        menu.add(item);
        item = new JMenuItem("Ouvrir…");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                openPlan();
            }
        });
        menu.add(item);
        item = new JMenuItem("Enregistrer");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                savePlan(null);
            }
        });
        menu.add(item);
        item = new JMenuItem("Enregistrer sous…");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String name = JOptionPane.showInputDialog(PlanFrame.this, "Nom du plan :", model.getNomPlan());
                if (name != null) {
                    savePlan(name);
                }
            }
        });
        menu.add(item);
        JMenuBar bar = new JMenuBar();
        bar.add(menu);
        setJMenuBar(bar);

        refresh();
    }

    /**
     * Returns a panel showing the given view under the given title.
     */
    private static JPanel titled(String title, JComponent view) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JLabel(title), BorderLayout.NORTH);
        panel.add(view, BorderLayout.CENTER);
        return panel;
    }

    /**
     * Asks the size of a new plan and sets it in the model.
     */
    private void newPlan() {
        String size = JOptionPane.showInputDialog(this, "Taille du plan :", model.getPlan().getSize());
        if (size != null) {
            try {
                model.setNewPlan(Integer.parseInt(size.trim()));
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(this, "Taille invalide : " + size);
            }
            refresh();
        }
    }

    /**
     * Asks the name of a plan and loads it in the model.
     */
    private void openPlan() {
        String name = JOptionPane.showInputDialog(this, "Nom du plan :");
        if (name != null) {
            try {
                model.loadPlan(name);
            } catch (NonExistentPlanException ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
            refresh();
        }
    }

    /**
     * Saves the plan of the model under the given name, or under its own name when none is given.
     */
    private void savePlan(String name) {
        try {
            if (name == null) {
                model.savePlan();
            } else {
                model.savePlan(name);
            }
        } catch (PersistenceException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        refresh();
    }

    /**
     * Shows the name of the plan in the title and fits the window to the plan's size.
     */
    private void refresh() {
        setTitle("Plan : " + model.getNomPlan());
        pack();
    }

    /**
     * Starts the plan editor. Plans are kept in the folder given as first argument, or in "plans".
     * @param args the command-line arguments
     */
    public static void main(String[] args) {
        final File folder = new File(args.length > 0 ? args[0] : "plans");
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                new PlanFrame(new FilePlanModel(folder)).setVisible(true);
            }
        });
    }
}
