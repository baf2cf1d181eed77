package com.meltatra.stockradars.QuoteV2.Insight
