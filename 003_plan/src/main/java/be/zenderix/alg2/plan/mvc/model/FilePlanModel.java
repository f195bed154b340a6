package be.zenderix.alg2.plan.mvc.model;

import be.zenderix.alg2.plan.dto.PlanDto;
import be.zenderix.alg2.plan.mvc.concept.NonExistentPlanException;
import be.zenderix.alg2.plan.mvc.concept.PersistenceException;
import be.zenderix.alg2.plan.mvc.concept.PlanView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Modèle de plan dont les plans sont enregistrés dans un dossier : un plan est un fichier
 * contenant le PlanDto sérialisé, nommé d'après le plan.
 */
public class FilePlanModel extends AbstractPlanModel {

  // Extension des fichiers de plans.
  private static final String EXTENSION = ".plan";

  // Dossier des plans enregistrés.
  private File dossier;

  // Vues averties de chaque changement du plan.
  private List<PlanView> listeners = new ArrayList<PlanView>();

  public FilePlanModel(File dossier) {
    this.dossier = dossier;
  }

  @Override
  public void addPlanListener(PlanView listener) {
    listeners.add(listener);
  }

  @Override
  public void removePlanListener(PlanView listener) {
    listeners.remove(listener);
  }

  @Override
  public void fire() {
    for (PlanView listener : listeners) {
      listener.notifyChange();
    }
  }

  @Override
  public void setNewPlan(int nbRowCols) {
    setPlan(new PlanDto(nbRowCols));
  }

  @Override
  public void loadPlan(String nomPlan) throws NonExistentPlanException {
    File fichier = new File(dossier, nomPlan + EXTENSION);

    if (!fichier.isFile()) {
      throw new NonExistentPlanException("Plan inexistant : " + nomPlan);
    }

    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fichier))) {
      setPlan((PlanDto) in.readObject());
    } catch (IOException | ClassNotFoundException ex) {
      throw new NonExistentPlanException("Plan illisible : " + nomPlan);
    }
  }

  // Le plan courant prend le nom donné, puis est enregistré sous ce nom.
  @Override
  public void savePlan(String nomPlan) throws PersistenceException {
    getPlan().setName(nomPlan);
    savePlan();
  }

  @Override
  public void savePlan() throws PersistenceException {
    String nomPlan = getNomPlan();

    if (nomPlan.isEmpty()) {
      throw new PersistenceException("Le plan n'a pas de nom");
    }

    dossier.mkdirs();
    File fichier = new File(dossier, nomPlan + EXTENSION);

    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fichier))) {
      out.writeObject(getPlan());
    } catch (IOException ex) {
      throw new PersistenceException("Enregistrement impossible de " + nomPlan + " : " + ex.getMessage());
    }
  }
}
