package app.model.wrapper;

// Posted when the important-info screen asks the user to complete the profile.
public class ProfileFollowUpEvent extends ModelBase {
}
