package be.zenderix.alg2.gui.outils;

import javax.swing.JPanel;

/**
 * Ce panel permet d'afficher un panel montrant les éléments d'un objet de critères de sélection.
 * Utilisé par JDRechGenerique.
 *
 * @param <T> Le type de la structure contenant les critères
 */
public abstract class JPCritSelGenerique<T> extends JPanel {

    /**
     * Permet d'afficher les critères de sélections par défaut (s'il y en a..).
     *
     * @param sel la structure contenant les valeurs par défaut.
     */
    public abstract void setSel(T sel);


    /**
     * Permet de retourner les critères de sélection:
     *
     * @return la structure contenant les valeurs fixées
     */
    public abstract T getCriteres();

}
