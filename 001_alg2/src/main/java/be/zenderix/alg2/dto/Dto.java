package be.zenderix.alg2.dto;

import java.io.Serializable;

/**
 * Classe de base des objets de transfert de données : elle porte la clé (identifiant interne) de l'entité
 * dans la source de données.
 * <p>
 * Deux Dto de même classe et de même clé sont égaux : une copie relue depuis la source de données est donc
 * retrouvée (ManyToMany, SelectParCombo). Sans clé, un Dto n'est égal qu'à lui-même.
 *
 * @param <K> le type de la clé
 */
public abstract class Dto<K> implements Serializable {

    /**
     * La clé de l'entité, null tant que l'entité n'est pas persistée.
     */
    protected K id;

    /**
     * Permet de récupérer la clé de l'entité.
     *
     * @return la clé, ou null si l'entité n'est pas persistée.
     */
    public K getId() {
        return id;
    }

    /**
     * Permet de savoir si l'entité est enregistrée dans la source de données.
     *
     * @return vrai dès que la clé est fixée.
     */
    public boolean isPersistant() {
        return id != null;
    }

    @Override
    public boolean equals(Object obj) {
        // Sans clé : seul l'objet lui-même
        if (this == obj) {
            return true;
        }
        if ((id == null) || (obj == null) || (obj.getClass() != getClass())) {
            return false;
        }
        // Même classe : comparer les clés
        return id.equals(((Dto<?>) obj).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : super.hashCode();
    }
}
