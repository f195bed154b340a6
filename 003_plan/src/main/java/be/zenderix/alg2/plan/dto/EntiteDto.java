package be.zenderix.alg2.plan.dto;

import be.zenderix.alg2.dto.Dto;

/**
 * Le Dto de la bibliothèque alg2, sous le nom que lui donne le plan.
 *
 * @param <K> le type de la clé
 */
public abstract class EntiteDto<K> extends Dto<K> {
}
