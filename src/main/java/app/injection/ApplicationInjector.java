/*
 * Single-method interface that HiltBaseApplication.onCreate calls on the root component.
 */
package app.injection;

import com.cydaria.cydariaVocab.HiltApplication;

public interface ApplicationInjector {
    void injectApplication(HiltApplication application);
}
