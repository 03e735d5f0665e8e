/*
 * Wraps an Android TextToSpeech engine set to English. The constructor starts the engine and logs
 * if starting it or setting the language fails. speak adds text behind any queued utterances,
 * pauseTTS stops current and queued speech, and destroyTTS releases the engine. isPackageInstalled
 * is a standalone static check.
 */
package com.norvitia.valrotec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public class TextToSpeechClass {
    private final TextToSpeech mTTS;


    public TextToSpeechClass(Context context) {

        //Connect to text to speech
        mTTS = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                if (status == TextToSpeech.SUCCESS) {

                    int result = mTTS.setLanguage(Locale.ENGLISH);

                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                            result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("Lang", "lang not supported");
                    }
                } else {
                    Log.e("Lang", "initialization failed");
                }
            }
        }
        );

    }

    public void speak(String text){
        //Speak the given text after anything already queued
        mTTS.speak(text, TextToSpeech.QUEUE_ADD, null);

    }

    public void pauseTTS(){
        mTTS.stop();
    }

    /**
     * Returns true when the PackageManager finds the package by name, and false when it throws
     * NameNotFoundException.
     */
    public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    public void destroyTTS(){
        if(mTTS != null){
            mTTS.stop();
            // Speech is stopped before shutdown; after this the engine is released, so this should
            // be the last call on the instance.
            mTTS.shutdown();
        }
    }

}
