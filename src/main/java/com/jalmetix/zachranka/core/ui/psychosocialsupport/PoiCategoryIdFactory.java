/*
 * Supplies the category id held by a PsychosocialSupportModule. get delegates to the static
 * provideCategoryId, which returns the module's int, and get boxes that int into an Integer.
 * create is only a shorthand for the constructor.
 */
package com.jalmetix.zachranka.core.ui.psychosocialsupport;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoiCategoryIdFactory implements i9.c_2 {
  private final PsychosocialSupportComponent.PsychosocialSupportModule module;

  public PoiCategoryIdFactory(PsychosocialSupportComponent.PsychosocialSupportModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideCategoryId(module);
  }

  public static PoiCategoryIdFactory create(
      PsychosocialSupportComponent.PsychosocialSupportModule module) {
    return new PoiCategoryIdFactory(module);
  }

  public static int provideCategoryId(PsychosocialSupportComponent.PsychosocialSupportModule instance) {
    return instance.getCategoryId();
  }
}
