/*
 * Keeps a user profile as one Java-serialized object graph in the app's private file "user".
 * Reading goes through HackedObjectInputStream, so profiles stored under the legacy class names
 * load into these v1 classes. sharedUser caches a single instance in a static field. Each setter
 * changes one field and then rewrites the whole file through saveUser, so changes reach disk at
 * once and one at a time.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v1;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import app.reporting2.CrashReporter;

import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;

@SuppressWarnings("WeakerAccess")
public class User implements Serializable {

  //region Constants
  // region Persistence
  private static final String PERSISTENCE_USER_OBJECT = "user";
  // endregion

  static final long serialVersionUID = 8454452946425396605L;
  //endregion

  //region Members
  public boolean registered;
  public String name;
  public String birth;
  public String email;
  public boolean emailPublic;
  public String tel;
  public String insuranceNumber;
  public String permanentResidence;
  public ContactPerson contactPerson;
  public ContactPerson contactPersonSecond;
  public ArrayList<HealthInfo> healthInfo;
  /**
   * Transient, so saveUser never writes it, and an object returned by loadUser always has it
   * false.
   */
  public transient boolean requestingChange;
  public ShortTermInfo shortTermInfo;
  public String additionalHealthInfo;
  public String educationalReferral;
  public boolean educationalActivation;
  public String educationalEmergencyNumber;
  public String language;
  // endregion

  private User() {}

  //region Standard Methods
  private static User user = null;

  /**
   * Loads from disk only on the first call, then returns the cached object even if the file later
   * changes or is deleted. If loading fails, the result is a blank User with every field at its
   * default, and it is not written to disk until a setter runs.
   */
  public static User sharedUser(Context context) {
    if (user == null) {
      user = loadUser(context);
      if (user == null)
        user = new User();
    }
    return user;
  }

  /**
   * Returns null when the file is missing or unreadable or holds another type. The result is not
   * stored in the static cache, so each call reads the file again.
   */
  public static User loadUser(Context context) {
    FileInputStream fis = null;
    ObjectInputStream is = null;
    User intOb = null;
    try {
      fis = context.openFileInput(PERSISTENCE_USER_OBJECT);
      is = new HackedObjectInputStream(fis);
      intOb = (User) is.readObject();
      is.close();
      fis.close();
    } catch (Exception e) {
      // This also records the ordinary first-run case, because openFileInput throws
      // FileNotFoundException when the file does not exist yet.
      CrashReporter.recordException(context, e);
      try {
        if (is != null) {
          is.close();
        }
        if (fis != null) {
          fis.close();
        }
      } catch (Exception e2) {

      }
    }
    return intOb;
  }
  //endregion

  public void saveUser(Context context) {
    // An IOException is caught with no report, so a failed write leaves the change only in memory
    // until the next successful save.
    try {
      // The name must stay equal to the one loadUser and cleanUp use. MODE_PRIVATE replaces the
      // whole earlier file.
      FileOutputStream fos = context.openFileOutput("user", Context.MODE_PRIVATE);
      ObjectOutputStream out;
      out = new ObjectOutputStream(fos);
      out.writeObject(this);
      out.close();
      fos.close();
    } catch (IOException e) {

    }
  }

  //region Setter & Getter methods

  //region SHARED




  public void setRegistered(Context context, boolean registered) {
    this.registered = registered;
    saveUser(context);
  }

  public void setName(Context context, String name) {
    this.name = name;
    saveUser(context);
  }

  public void setBirth(Context context, String birth) {
    this.birth = birth;
    saveUser(context);
  }

  public void setEmail(Context context, String email) {
    this.email = email;
    saveUser(context);
  }

  public void setEmailPublic(Context context, boolean emailPublic) {
    this.emailPublic = emailPublic;
    saveUser(context);
  }

  public void setTel(Context context, String tel) {
    this.tel = tel;
    saveUser(context);
  }

  public void setInsuranceNumber(Context context, String insuranceNumber) {
    this.insuranceNumber = insuranceNumber;
    saveUser(context);
  }

  public void setPermanentResidence(Context context, String permanentResidence) {
    this.permanentResidence = permanentResidence;
    saveUser(context);
  }

  public void setContactPerson(Context context, ContactPerson c) {
    contactPerson = c;
    // The phone number is normalized in the caller's own ContactPerson object before saving. A
    // null tel stays null, and passing null clears the contact.
    if (contactPerson != null)
      contactPerson.tel = (contactPerson.tel != null) ? AccessibilityUtils.toPureTel(contactPerson.tel) : null;
    saveUser(context);
  }

  public void setContactPersonSecond(Context context, ContactPerson c) {
    contactPersonSecond = c;
    if (contactPersonSecond != null)
      contactPersonSecond.tel = (contactPersonSecond.tel != null) ? AccessibilityUtils.toPureTel(contactPersonSecond.tel) : null;
    saveUser(context);
  }

  /**
   * Compares against each entry's identifier in list order and stops at the first match. A null
   * list counts as having no keys.
   */
  public boolean hasHealthInfoWithKey(String key) {
    if (healthInfo == null)
      return false;
    for (int i = 0; i < healthInfo.size(); i++) {
      HealthInfo obj = healthInfo.get(i);
      if (obj.identifier.equals(key)) {
        return true;
      }
    }
    return false;
  }

  public void addHealthInfo(Context context, String id) {
    HealthInfo newInfo = new HealthInfo();
    newInfo.identifier = id;
    newInfo.value = true;
    // A new list is built instead of adding to the old one, so any reference to the previous list
    // is left unchanged. Adding the same id twice gives two entries.
    ArrayList<HealthInfo> newArray = healthInfo == null ? new ArrayList<HealthInfo>() : new ArrayList<>(healthInfo);
    newArray.add(newInfo);
    healthInfo = newArray;
    saveUser(context);
  }

  public void removeHealthInfo(Context context, String id) {
    if (healthInfo == null)
      return;
    ArrayList<HealthInfo> newArray = new ArrayList<>(healthInfo);
    // Only the first matching entry is removed. For example, with two entries "x", one is left.
    // When the list is null, the method returns without saving.
    for (int i = 0; i < newArray.size(); i++) {
      HealthInfo obj = newArray.get(i);
      if (obj.identifier.equals(id)) {
        newArray.remove(i);
        break;
      }
    }
    healthInfo = newArray;
    saveUser(context);
  }

  public void setShortTermInfo(Context context, ShortTermInfo shortTermInfo) {
    this.shortTermInfo = shortTermInfo;
    saveUser(context);
  }

  public void setAdditionalHealthInfo(Context context, String additionalHealthInfo) {
    this.additionalHealthInfo = additionalHealthInfo;
    saveUser(context);
  }


  /**
   * Treats birth as a plain year number. A non-numeric value, such as a full date, gives null.
   */
  public String getAge() {
    if (birth == null)
      return null;
    int birthInt = 0;
    try {
      birthInt = Integer.parseInt(birth);
    } catch (NumberFormatException e) {
      return null;
    }

    Calendar now = Calendar.getInstance();
    int nowInt = now.get(Calendar.YEAR);
    // The absolute difference makes a birth year in the future count too: five years ahead gives
    // "5". A difference of 0, or of 150 or more, gives null.
    int age = Math.abs(nowInt - birthInt);
    if (age > 0 && age < 150)
      return "" + age;
    else
      return null;
  }

  public String getSafeName() {
    return AccessibilityUtils.toSafeName(name);
  }

  public void setEducationalReferral(Context context, String educationalReferral) {
    this.educationalReferral = educationalReferral;
    saveUser(context);
  }

  public void setEducationalActivation(Context context, boolean educationalActivation) {
    this.educationalActivation = educationalActivation;
    saveUser(context);
  }

  public void setEducationalEmergencyNumber(Context context, String educationalEmergencyNumber) {
    this.educationalEmergencyNumber = educationalEmergencyNumber;
    saveUser(context);
  }

  public void cleanUp(Context context) {
    // Only the file is removed. The cached object from sharedUser keeps its fields, and any later
    // setter call writes them back.
    context.deleteFile("user");
  }

  public void setLanguage(Context context, String language) {
    this.language = language;
    saveUser(context);
  }
  //endregion


  //endregion
}
