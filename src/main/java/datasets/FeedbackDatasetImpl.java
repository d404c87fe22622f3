/*
 * Concrete final FeedbackDataset whose constructor only forwards the four strings up the chain.
 */
package datasets;

final class FeedbackDatasetImpl extends AutoFeedbackDataset {

  FeedbackDatasetImpl(
      String name,
      String phone,
      String email,
      String message) {
    super(name,
        phone,
        email,
        message);
  }
}
