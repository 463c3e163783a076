package android.support.v4.app;

/**
 * Stands for the old support-library Fragment: ARouter's route compiler looks this type up by
 * name (an AndroidX build gets it through Jetifier). Nothing uses it.
 */
public class Fragment {
}
