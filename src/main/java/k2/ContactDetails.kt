package k2

/** A place's contact and location details (phones, e-mails, web pages, description, hours). */
typealias ContactDetails = app.core.protocol.data.objects.InterestingPlaceDetails
