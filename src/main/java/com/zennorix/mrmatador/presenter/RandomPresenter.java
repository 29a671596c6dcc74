/*
 * Builds a shuffled letter set for a word to be guessed. setVarsLeters first gets the word's
 * uppercased letters padded by setVariantLeters, then returns them in a random order.
 */
package com.zennorix.mrmatador.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

public class RandomPresenter {

    Random rnd = new Random();
    Context context;

    public  RandomPresenter(Context ctx){
        context = ctx;
    }

    public ArrayList<Character> setVariantLeters(String word){
        ArrayList<Character> vars = new ArrayList<>();
        String myStr = word.toUpperCase();

        for(int i = 0; i < myStr.length(); i++){
            vars.add(myStr.charAt(i));
        }

        // Pad with random letters up to 14 in total
        String randomLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // A word of 14 or more characters gives a bound of zero or less, so no letters are added
        // and the list keeps the word's length; "bull" gives 4 letters plus 10 random ones.
        for(int i = 0; i < (14 - myStr.length()); i++){
            vars.add(randomLetters.charAt(rnd.nextInt(randomLetters.length())));
        }

        return  vars;
    }

    public ArrayList<Character> setVarsLeters(String answer){
        ArrayList<Integer> vars = new ArrayList<>();
        ArrayList<Character> chars =  setVariantLeters(answer);
        ArrayList<Character> char_vars = new ArrayList<>();

        // Build a random permutation of indices into chars
        while(vars.size()!=chars.size()){
            boolean contains = false;
            int x = rnd.nextInt(chars.size());

            for(int i = 0; i < vars.size(); i++){
                // vars.get(i) is unboxed to int here, so values are compared, not Integer objects.
                if(vars.get(i) == x){
                    contains = true;
                    break;
                }
            }

            if(!contains){ vars.add(x); }
        }

        for (int i =0; i < vars.size(); i++)
        {
            char_vars.add(chars.get(vars.get(i)));
        }

        return  char_vars;
    }
}
