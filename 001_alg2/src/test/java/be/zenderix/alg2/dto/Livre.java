package be.zenderix.alg2.dto;

/**
 * Le Dto des tests : un livre et son titre.
 */
public class Livre extends Dto<Integer> {

    private String titre;

    public Livre(Integer id, String titre) {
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
