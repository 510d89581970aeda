/*
 * Application class whose entire behavior is inherited from HiltBaseApplication.
 */
package com.cydaria.cydariaVocab;

import app.injection.HiltBaseApplication;

public final class HiltApplication extends HiltBaseApplication {
}
