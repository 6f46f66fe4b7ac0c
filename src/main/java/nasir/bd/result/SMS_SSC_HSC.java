/*
 * Builds an SMS result request from the form and hands it to the messaging app: onCreate binds the
 * views and, where a subclass constructor has set prefix, hides what that form doesn't use; the
 * Send click calls message(), which checks fields through missing() and joins the text. Subclasses
 * must set prefix and exams in their constructors, since onCreate reads them.
 */
package nasir.bd.result;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import nasir.exam.results.R;

/**
 * Asks for exam, board, roll and year, and hands the request to the SMS app addressed to 16222.
 * The other SMS screens set a prefix, and their exams where they ask for one, and take the roll
 * alone.
 */
public class SMS_SSC_HSC extends Activity
{
	String prefix;
	/**
	 * A string-array resource id for the exam spinner; 0, the default, hides the spinner on the
	 * prefix forms.
	 */
	int exams;
	Spinner exam, board;
	EditText roll, year;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sms);
		exam = (Spinner) findViewById(R.id.exam);
		board = (Spinner) findViewById(R.id.board);
		roll = (EditText) findViewById(R.id.roll);
		year = (EditText) findViewById(R.id.year);
		if (prefix != null)
		{
			board.setVisibility(View.GONE);
			year.setVisibility(View.GONE);
			if (exams == 0)
				exam.setVisibility(View.GONE);
			else
				exam.setAdapter(ArrayAdapter.createFromResource(this, exams, android.R.layout.simple_spinner_item));
		}

		findViewById(R.id.send).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				String message = message();
				// Null means a Toast has already named the empty field, so nothing is started.
				if (message != null)
					startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:16222")).putExtra("sms_body", message));
			}
		});
	}

	/**
	 * The request's words, or null, after a Toast, when a field it needs is empty.
	 */
	String message()
	{
		if (missing(roll, "Roll"))
			return null;
		// Year is hidden on these forms, so it isn't checked; SMS_NU with its first exam and roll
		// 123456 gives NU DEG 123456.
		if (prefix != null)
			return prefix + (exams == 0 ? "" : exam.getSelectedItem() + " ") + roll.getText();
		if (missing(year, "Year"))
			return null;
		// Board names need at least three characters or substring throws; exam 2, board 9, roll
		// 123456 and year 2016 give SSC TEC 123456 2016.
		return exam.getSelectedItem() + " " + board.getSelectedItem().toString().substring(0, 3).toUpperCase() + " " + roll.getText() + " " + year.getText();
	}

	boolean missing(EditText field, String name)
	{
		// Only a wholly empty field counts as missing; a field of spaces has a length and passes.
		if (field.length() > 0)
			return false;
		Toast.makeText(this, name + " is missing", Toast.LENGTH_SHORT).show();
		return true;
	}
}
