package app.injection;

import app.mainui.FragmentInjector;

import generated.GeneratedComponent;

/**
 * Fragment component contract; only LessonsFragment injection is declared.
 */
public abstract class FragmentBase implements FragmentInjector, GeneratedComponent {
}
