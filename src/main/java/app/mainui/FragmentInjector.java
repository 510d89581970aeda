/*
 * Injection contract for Step1Fragment; InjectableFragment casts its generated component to this
 * type.
 */
package app.mainui;

public interface FragmentInjector {
    void inject(Step1Fragment step1Fragment);
}
