/*
 * Abstract fragment-component supertype; FragmentCImpl implements its FragmentInjector method.
 */
package app.injection;

import app.mainui.FragmentInjector;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedComponent;
public abstract class FragmentBase implements FragmentComponent, FragmentInjector, GeneratedComponent {
}
