/*
 * Fragment that builds a colour sequence from button presses and turns it into a string of digits.
 * Each of the ten colour buttons appends its German colour name and one space to checkedTextView1,
 * and stores all of the text so far in that colour's *Text field. The translate button passes the
 * displayed sequence through Zahl and writes the digits into textview. The clear button empties
 * both views. The view fields are assigned in onCreateView before any listener can run, and every
 * handler depends on them.
 */
package de.zenneren.geocaching;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FarbeActivity extends Fragment  {
	
	private TextView checkedTextView1;
	private TextView textview;
	
	private EditText editText1;
	/**
	 * inputText and colorCode hold the last translated sequence and its digits, and they are
	 * overwritten on every translate click.
	 */
	String inputText = "";
	String colorCode = "";
	String blackLabel, blackText;
	String brownLabel, brownText;
	String redLabel, redText;
	String orangeLabel, orangeText;
	String yellowLabel, yellowText;
	String greenLabel, greenText;
	String blueLabel, blueText;
	String violetLabel, violetText;
	String greyLabel, greyText;
	String whiteLabel, whiteText;

	private String pendingText;
	private String text1;
    char currentChar;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
    // attachToRoot is false because the fragment returns the inflated view and the framework adds
    // it to container itself; attaching it here as well would add it twice.
    View rootView = inflater.inflate(R.layout.activity_farbe, container, false);
   
    //Textfeld mit den gewählten Farben
    checkedTextView1 = rootView.findViewById(R.id.checkedTextView1);
   
    //Textfeld für die aus den Farben gebildeten Zahlen
    textview = rootView.findViewById(R.id.textView2);
        
    //Button zum bilden des Farbcodes im Textfeld click up
    Button Button01 = rootView.findViewById(R.id.uebersetzen);
    
        Button01.setOnClickListener(new View.OnClickListener() {
	// Holen den vom Nutzer eingegebenen Text
	@Override
	public void onClick(View v) {
		
		//wird kein Wert (null) eingegeben so wird eine Zeichenkette("  ") gesetzt.
		if (blackText == null) {
			blackText = "  ";
		}
		
		if (brownText == null) {
			brownText = "  ";
		}
		
		if (redText == null) {
			redText = "  ";
		}
		
		if (orangeText == null) {
			orangeText = "  ";
		}
		
		if (yellowText == null) {
			yellowText = "  ";
		}
				
		if (greenText == null) {
			greenText = "  ";
		}
		
		if (blueText == null) {
			blueText = "  ";
		}
		
		if (violetText == null) {
			violetText = "  ";
		}
		
		if (greyText == null) {
			greyText = "  ";
		}
		
		if (whiteText == null) {
			whiteText = "  ";
		}
		
		// The digits are computed from the text shown in checkedTextView1 at the moment of the
		// click.
		inputText = checkedTextView1.getText().toString();
		colorCode = Zahl(inputText);
		
		textview.setText(colorCode);
						
	}});
    
    //Button zum löschen des Inhalts click up
    Button Button02 = rootView.findViewById(R.id.loeschen);
    Button02.setOnClickListener(new View.OnClickListener() {
	// Inhalt beider Textfelder leeren
	@Override
	public void onClick(View v){
		// Clearing checkedTextView1 also restarts the sequence, because the colour buttons append
		// to whatever it currently shows.
		checkedTextView1.setText("");
		textview.setText("");
	}});
    
    
    Button Button1 = rootView.findViewById(R.id.Button09);
    Button1.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		blackLabel = "schwarz ";
		// Reading the current text and appending to it makes presses pile up in click order, and
		// blackText then holds the whole sequence: after pressing red and then black it is "rot
		// schwarz ", not only "schwarz ".
		String text = checkedTextView1.getText().toString();
		checkedTextView1.setText(text + blackLabel);
		blackText = checkedTextView1.getText().toString();
		
	}});      
    
    Button Button2 = rootView.findViewById(R.id.Button10);
    Button2.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		brownLabel = "braun ";
		String text = checkedTextView1.getText().toString();
		checkedTextView1.setText(text+ brownLabel);
		brownText = checkedTextView1.getText().toString();
	}});
  
     // Despite the id edit, this button appends "rot ", which Zahl maps to 2.
     Button Button3 = rootView.findViewById(R.id.edit);
     Button3.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
		
		redLabel = "rot ";
		String text = checkedTextView1.getText().toString();
		checkedTextView1.setText(text+ redLabel);
		redText = checkedTextView1.getText().toString();
		
	}});
  
  Button Button4 = rootView.findViewById(R.id.Button02);
    Button4.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		orangeLabel = "orange ";
		String text = checkedTextView1.getText().toString();
		checkedTextView1.setText(text + orangeLabel);
		orangeText = checkedTextView1.getText().toString();
		
	}});

 Button Button5 = rootView.findViewById(R.id.Button04);
    Button5.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		yellowLabel = "gelb ";
		String text = checkedTextView1.getText().toString();
		checkedTextView1.setText(text + yellowLabel);
		yellowText = checkedTextView1.getText().toString();
		
	}});


Button Button6 = rootView.findViewById(R.id.button6);
    Button6.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		greenLabel = "grün ";
		
		String text = checkedTextView1.getText().toString();
		checkedTextView1.setText(text + greenLabel);
		greenText = checkedTextView1.getText().toString();
		
	}});

 Button Button7 = rootView.findViewById(R.id.button7);
    Button7.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		blueLabel = "blau ";
		String text = checkedTextView1.getText().toString();
		checkedTextView1.setText(text + blueLabel);
		blueText = checkedTextView1.getText().toString();
		
	}});

Button Button8 = rootView.findViewById(R.id.button8);
    Button8.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		
		violetLabel = "violett ";
		String text = checkedTextView1.getText().toString();
		checkedTextView1.setText(text + violetLabel);
		violetText = checkedTextView1.getText().toString();
		
	}});
	
Button Button9 = rootView.findViewById(R.id.button9);
    Button9.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		
		greyLabel = "grau ";
		String text = checkedTextView1.getText().toString();
		checkedTextView1.setText(text + greyLabel);
		greyText = checkedTextView1.getText().toString();
		
	}});

  Button Button10 = rootView.findViewById(R.id.button10);
    Button10.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		whiteLabel = "weiß ";
		String text = checkedTextView1.getText().toString();
		checkedTextView1.setText(text + whiteLabel);
		whiteText = checkedTextView1.getText().toString();
		
	}});


    return rootView;
    	
}
 // Ersetzt die Farbnamen durch die zugehörigen Ziffern
 protected static String Zahl(String inputText) {
        // Each colour name is matched together with its trailing space, which is how the buttons
        // append it, and every occurrence is replaced. replaceAll reads its pattern as a regex,
        // but these patterns hold no special characters, so it acts like replace. Example: "rot
        // gelb schwarz " becomes "rot gelb 0", then "2gelb 0", then "240". A name without its
        // trailing space, and any other text, is left unchanged in the result.
        return inputText
        .replace("schwarz ", "0")
        .replace("braun ", "1")
	.replace("rot ", "2")
	.replaceAll("orange ", "3")
	.replaceAll("gelb ", "4")
	.replaceAll("grün ", "5")
	.replaceAll("blau ", "6")
	.replaceAll("violett ", "7")
	.replaceAll("grau ", "8")
	.replaceAll("weiß ", "9");
 }
}
