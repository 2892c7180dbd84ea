// Stand-in for the UI toolkit's text-classification types around TextClassifierWrapper.
package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

interface TextClassifierProvider

class ClassifierConfig

class ClassificationResult(val text: CharSequence, val range: TextRange, val classification: TextClassification)
