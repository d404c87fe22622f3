/*
 * Callbacks the medical info presenter uses to show contacts, medical info and the explanation
 * dialog.
 */
package app.medicalinfo;

import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;

import java.util.List;

import presenterbase.ScreenContext;

public interface MedicalInfoView extends ScreenContext {
  void showContacts(List contacts);

  void showMedicalInfo(MedicalInfo medicalInfo);

  void showDeafExplanation();
}
